/*
 * Base for home-screen pages with a query. The constructor takes the host's context and opens the
 * launcher's private preferences file; subclasses supply the keyboard action, cursor, query
 * handling and search state. Each refreshQueryDisplay replaces snapshot with a fresh
 * createSearchState result, and both attachComponents and clearQuery go through it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * A home-screen page with a query: its preferences, the scope its jobs run in, and the snapshot of
 * what it shows.
 */
public abstract class SearchScreenBase extends ToolbarState {
    public final Network router;
    public final ScreenType screenType;
    public final int[] pageIds;
    public final boolean modal;
    public final ScreenHost screenHost;
    public final SharedPreferences sharedPrefs;
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failing child job does
     * not cancel its siblings.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The shared Dispatchers.Default pool, for work kept off the main thread.
     */
    public final CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
    public Intents intents;
    public Policy policy;
    public SearchSnapshot snapshot;

    public SearchScreenBase(Network router, ScreenType screenType, int[] pageIds, boolean modal,
                            ScreenHost screenHost, int flags) {
        // The context read two lines down is inherited from ToolbarState, so this call must come
        // first; a null screenHost throws here.
        super(screenHost.getContext());
        this.router = router;
        this.screenType = screenType;
        this.pageIds = pageIds;
        this.modal = modal;
        this.screenHost = screenHost;
        this.sharedPrefs = context.getSharedPreferences(PreferenceAccess.FILE, Context.MODE_PRIVATE);
    }

    public abstract SearchKeyboardAction getKeyboardAction();

    public abstract boolean shouldTintBackground();

    public abstract Object createCursor(Continuation continuation);

    public abstract void onQueryChanged(String query);

    public abstract void onSearchRequested();

    public abstract SearchSnapshot createSearchState();

    public void attachComponents() {
        refreshQueryDisplay();
    }

    /** Cancels the page's running jobs. */
    public void detachListeners() {
        // A null cause cancels each running child but leaves the scope's own job active, so jobs
        // launched after a later attach still run.
        JobKt.cancelChildren(scope.getCoroutineContext(), null);
    }

    public void clearQuery() {
        refreshQueryDisplay();
    }

    public void onViewClicked(View view) {
    }

    public void updateToolbarPadding() {
    }

    public Intents getIntents() {
        return intents;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void refreshQueryDisplay() {
        // createSearchState runs on every refresh, so it must not call refreshQueryDisplay itself,
        // or the two recurse.
        snapshot = createSearchState();
    }
}

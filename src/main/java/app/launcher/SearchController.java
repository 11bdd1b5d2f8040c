/*
 * Drives the search screen by keeping the current query text, running an asynchronous search job
 * for each query change, and handing result cursors and state snapshots to the base screen.
 * attachComponents builds a SearchDelegate from the dependencies and wraps it in a preference
 * listener that is registered with shared preferences and the listener registry. detachListeners
 * removes it from both, and updateToolbarPadding reads it, so both need attachComponents to have
 * run first. applyQuery marks the query as pending so that only the next snapshot carries a true
 * flag.
 */
package app.launcher;

import android.text.TextUtils;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class SearchController extends SearchScreenBase implements SearchHost {
    /**
     * Passed into every new ResultCursor; it starts empty.
     */
    public List items;
    public String query;
    /**
     * Set by applyQuery and cleared by createSearchState, so it affects exactly one snapshot.
     */
    public boolean isQueryPending;
    /**
     * The latest query job; it is kept so that a newer query can cancel it.
     */
    public Deferred searchJob;
    public final SearchKeyboardAction keyboardAction;
    public final SearchDependencies dependencies;
    public final Settings settings;
    public final Permissions2 listenerRegistry;
    public final Preferences toolbarHost;
    public final Locale2 repository;
    public final SearchState searchState;
    public final boolean tintAllAppsAndSearchBackground;
    public SearchPrefsListener prefsListener;

    public SearchController(ScreenHost screenHost, Network router, Preferences toolbarHost,
                            SearchDependencies dependencies, Settings settings,
                            Permissions2 listenerRegistry, Locale2 repository) {
        super(router, ScreenType.SEARCH, new int[]{9}, false, screenHost, 8);
        this.toolbarHost = toolbarHost;
        this.dependencies = dependencies;
        this.settings = settings;
        this.listenerRegistry = listenerRegistry;
        this.repository = repository;
        this.items = CollectionsKt.emptyList();
        this.searchState = new SearchState(new StateFactory(8, this));
        this.keyboardAction = new SearchKeyboardAction(R.drawable.ic_ip_act_keyboard, 1, null, false);
        // Read only once, at construction, so later preference changes do not update this field.
        this.tintAllAppsAndSearchBackground = sharedPrefs.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", Defaults.tintAllAppsDefault);
        // Starts as an empty string rather than null, so snapshots and the emptiness check in
        // clearQuery always get a string.
        this.query = "";
    }

    /**
     * Unlike updateQuery, this sets the pending flag, and it can also ask the toolbar to show the
     * keyboard.
     */
    public final void applyQuery(String query, boolean showKeyboard) {
        this.isQueryPending = true;
        this.query = query;
        refreshQueryDisplay();
        if (showKeyboard) {
            this.toolbarHost.notifications
                .show(ToolbarEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
        }
    }

    @Override
    public final SearchKeyboardAction getKeyboardAction() { return this.keyboardAction; }

    @Override
    public final boolean shouldTintBackground() { return this.tintAllAppsAndSearchBackground; }

    @Override
    public final void attachComponents() {
        super.attachComponents();
        CoroutineScope scope = this.scope;

        Intents intents = getIntents();
        Policy policy = getPolicy();
        SearchDependencies d = this.dependencies;
        SearchDelegate delegate = new SearchDelegate(
            this, scope, intents, policy, d.context, d.database, d.account, d.history,
            d.billing, d.permissionHost, d.iconRepository, d.permissions, d.queue,
            d.errorParser, d.statusPolicy, d.activeChecker, d.clickListener, d.textApplier,
            d.locale, d.notifications, d.registry, d.concat, d.formatter, d.resolver,
            d.appComponents, d.toolbarHost);

        SearchPrefsListener prefsListener = new SearchPrefsListener(
            delegate, this, this.taskDispatcher, this.settings, sharedPrefs);
        this.prefsListener = prefsListener;
        // The same listener goes to shared preferences and to the registry, and detachListeners
        // undoes both.
        sharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener);
        SearchPrefsListener listener = this.prefsListener;
        DialogBuilders.registerListener(this.listenerRegistry, listener);
    }

    @Override
    public final Object createCursor(Continuation continuation) {
        // Returns at once without suspending, pairing the current items with an empty second list.
        return new ResultCursor(this.items, CollectionsKt.emptyList());
    }

    @Override
    public final void onQueryChanged(String query) { updateQuery(query); }

    /**
     * The first call has no job to cancel; every later call cancels the previous job before
     * starting one for the new text.
     */
    public final void updateQuery(String query) {
        this.query = query;
        Deferred existing = this.searchJob;
        if (existing != null) {
            existing.cancel(null);
        }
        CoroutineScope scope = this.scope;
        // The Deferred is stored so that the next updateQuery or reapplyQuery can cancel it.
        this.searchJob = BuildersKt.async(
            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryUpdateJob(this, query, null, 7));
    }

    @Override
    public final void onSearchRequested() { reapplyQuery(); }

    @Override
    public final void detachListeners() {
        SearchPrefsListener listener = this.prefsListener;
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        SearchPrefsListener listener2 = this.prefsListener;
        this.listenerRegistry.listeners.remove(listener2);
        super.detachListeners();
    }

    @Override
    public final SearchSnapshot createSearchState() {
        // For example, after applyQuery("cat", false), the first snapshot has the flag true and
        // the next one has it false.
        if (this.isQueryPending) {
            this.isQueryPending = false;
            return new SearchSnapshot(this.query, null, true, this.searchState, 4);
        }
        return new SearchSnapshot(this.query, null, false, this.searchState, 4);
    }

    public final void launchSearch() {
        CoroutineScope scope = this.scope;
        // This job is not stored, so updateQuery never cancels it.
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSearchJob(this, null, 29));
    }

    @Override
    public final void clearQuery() {
        super.clearQuery();
        String current = this.query;
        // Logs only when the query was non-empty before clearing, and the query is reset only
        // after the base clear has run.
        if (!TextUtils.isEmpty(current)) {
            Analytics.logEvent(AnalyticsEvents.Companion, "search");
        }
        this.query = "";
    }

    /**
     * Reruns the search with the unchanged text, which cancels any job still in flight.
     */
    public final void reapplyQuery() {
        updateQuery(this.query);
    }

    @Override
    public final void onViewClicked(View view) {
        super.onViewClicked(view);
        this.toolbarHost.notifications
            .show(ToolbarEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    @Override
    public final void updateToolbarPadding() {
        SearchPrefsListener listener = this.prefsListener;
        // Throws if attachComponents has not run, since prefsListener is still null; it also
        // requires the listener's host to be a ToolbarState.
        ToolbarState state = (ToolbarState) listener.host;
        int display = state.offset;
        // Padding is the toolbar_padding_size dimension plus the state's offset, so a size of 16
        // with an offset of 4 gives 20.
        int shortcutSize = Dimens.resolve(state.context, R.dimen.toolbar_padding_size) + display;
        listener.state = new PaddingState(shortcutSize);
        super.updateToolbarPadding();
    }
}

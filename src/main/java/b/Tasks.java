package b;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.launcher.LifecycleState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Work that runs in its own coroutine; job is that coroutine once launched. */
final class ScopedTask {
    final Function0 action;
    Job job;

    ScopedTask(Function0 action) {
        this.action = action;
    }
}

/** The coroutine body of a ScopedTask: runs its action. */
final class TaskLambda implements Function2<Object, Object, Object> {
    private final ScopedTask task;

    TaskLambda(ScopedTask task, Continuation completion, int index) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The action's result is discarded, and the coroutine always completes with Unit.
        task.action.invoke();
        return Unit.INSTANCE;
    }
}

/** A query to run on the calling thread, as a blocking call. */
final class PreparedQuery {
    private final Callable query;

    PreparedQuery(Callable query) {
        this.query = query;
    }

    static Object execute(PreparedQuery query) throws Exception {
        // This runs on the calling thread. Any exception the query throws, checked or not,
        // propagates.
        return query.query.call();
    }
}

/** A blocking call whose thread is interrupted if its coroutine is cancelled. */
final class BlockingCall {
    final PreparedQuery query;

    BlockingCall(PreparedQuery query) {
        this.query = query;
    }
}

/** An action waiting to be run. */
final class PendingAction {
}

/** A lifecycle whose state is kept readable as a field. */
final class LifecycleHolder extends LifecycleRegistry {
    LifecycleState state = LifecycleState.INITIALIZED;

    LifecycleHolder(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void setCurrentState(Lifecycle.State next) {
        // Super runs first, so if the registry rejects the move and throws, the field keeps the
        // old state.
        super.setCurrentState(next);
        // The mapping is by ordinal, so LifecycleState must list its constants in
        // Lifecycle.State's order: DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED.
        state = LifecycleState.values()[next.ordinal()];
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        // This reads the registry's resulting state rather than the event's target, so the field
        // matches getCurrentState.
        state = LifecycleState.values()[getCurrentState().ordinal()];
    }
}

/** A coroutine scope bound to a lifecycle: cancelled when the lifecycle is destroyed. */
final class LifecycleWatcher implements LifecycleEventObserver {
    final LifecycleHolder lifecycle;
    final CoroutineContext context;

    LifecycleWatcher(LifecycleHolder lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest state, so this holds only once the lifecycle is destroyed.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            // The observer is removed before cancelling, so no later event runs this again. Cancel
            // affects the context's Job, and does nothing if there is none.
            lifecycle.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}

/** Builds and checks intents for the mail app. */
final class MailIntentHelper {
    final Context context;

    MailIntentHelper(Context context) {
        this.context = context;
    }
}

/** Resolves an intent to the activity that would open it. */
final class IntentResolver {
    private IntentResolver() {
    }

    /** The activity intent resolves to; null for none (and, unless allowChooser, for the chooser). */
    static ResolveInfo resolveActivity(PackageManager pm, Intent intent, boolean allowChooser) {
        // MATCH_DEFAULT_ONLY considers only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit start could open.
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        // When several apps match and none is the default, resolution gives the system chooser in
        // package "android". Unless allowChooser is set, that counts as no target.
        if (!allowChooser && "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info;
    }
}

/** Told when a ListStore's list changes. */
interface ListObserver {
    void onChanged(List list);
}

/** The observers of a list. */
final class ObserverList {
    final ArrayList items = new ArrayList();
}

/** A list and its observers; current is a snapshot that later changes of the source do not touch. */
final class ListStore {
    List current = new ArrayList();
    final ObserverList observers = new ObserverList();

    List snapshot(List list) {
        // The list is copied and then wrapped. Later changes to the source leave the snapshot as
        // it was, and writes through the snapshot throw UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(new ArrayList(list));
    }
}

/** A listener told of failures. */
interface ClickListener {
}

/** A screen that reports server errors to its listener. */
final class ServerErrorHost {
    final ClickListener listener;

    ServerErrorHost(ClickListener listener) {
        this.listener = listener;
    }
}

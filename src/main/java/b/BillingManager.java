package b;

import app.launcher.BaseActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The app's billing: its store client and the in-app messages it shows over a screen. */
public final class BillingManager {
    public final PlayBillingClient client;

    public BillingManager(PlayBillingClient client) {
        this.client = client;
    }

    /**
     * Asks the store to show its transactional in-app messages (such as a declined payment) over
     * activity, which must be shown; the answer comes later on the main thread.
     */
    public void showInAppMessages(BaseActivity activity) {
        // The lambda runs at once on the calling thread with the activity as receiver; if it
        // suspends, the completion below gets its end.
        new SuspendLambdaImpl(new BillingHost(this), null, 19).invoke(activity, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // An empty context has no Job, so no scope's cancellation reaches this work.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }
}

/** What holds the app's billing. */
final class BillingHost {
    final Object billing;

    BillingHost(Object billing) {
        this.billing = billing;
    }
}

/*
 * Stand-in for Play Billing's client (the billing library is not served by the registry): a client
 * of a store with nothing to show. It is not connected unless a test's own call connects it; the
 * in-app messages request it sends gets the store's "no action needed" answer.
 */
package b;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class PlayBillingClient {
    final Handler handler = new Handler(Looper.getMainLooper());
    final String libraryVersion = "7.1.1";
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean ready;
    volatile boolean inAppMessagingSupported;

    /** Requests the store answered since the client was made, and the last one (for tests). */
    public volatile int requestCount;
    public volatile Bundle lastRequest;

    public boolean isReady() {
        return ready;
    }

    ExecutorService getExecutor() {
        return executor;
    }

    /** For tests only: a connected client, with or without in-app messaging. */
    public void setTestConnection(boolean ready, boolean inAppMessagingSupported) {
        this.ready = ready;
        this.inAppMessagingSupported = inAppMessagingSupported;
    }

    /** Runs call on executor; onTimeout (if any) runs on handler when it has not ended within timeoutMillis. */
    static Future runAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }
}

/** What the store answers an in-app messages request with. */
final class ShowInAppMessagesCall implements Callable<Object> {
    private final PlayBillingClient client;
    private final Bundle request;
    private final Activity activity;
    private final ResultReceiverBridge receiver;

    ShowInAppMessagesCall(PlayBillingClient client, Bundle request, Activity activity, ResultReceiverBridge receiver) {
        this.client = client;
        this.request = request;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public Object call() {
        client.lastRequest = request;
        client.requestCount++;
        // The store has no message for this account.
        receiver.send(InAppMessageListener.NO_ACTION_NEEDED, null);
        return null;
    }
}

/** Hands the store's answer to the listener on the handler's thread. */
final class ResultReceiverBridge {
    private final Handler handler;
    private final InAppMessageListener listener;

    ResultReceiverBridge(Handler handler, InAppMessageListener listener, int index) {
        this.handler = handler;
        this.listener = listener;
    }

    void send(int code, Bundle data) {
        // Only code reaches the listener and data is dropped; Play Billing's listener also gets a
        // purchase token.
        handler.post(() -> listener.onInAppMessageResponse(code));
    }
}

/** Told of the in-app messages answer: 0 no action needed, 1 a subscription status was updated. */
final class InAppMessageListener {
    static final int NO_ACTION_NEEDED = 0;

    /** The last answer, -1 before any. */
    volatile int lastResponse = -1;

    InAppMessageListener(int index) {
    }

    void onInAppMessageResponse(int code) {
        lastResponse = code;
        Log.i("BillingClient", "In-app messages answered " + code);
    }
}

/** The billing library's log level. */
final class BillingLog {
    static final int LEVEL = Log.WARN;

    private BillingLog() {
    }
}

/** A billing result. */
final class BillingResponse {
    final int code;

    BillingResponse(int code) {
        this.code = code;
    }
}

/** The billing results the client answers with. */
final class BillingResults {
    static final BillingResponse RESULT = new BillingResponse(0);

    private BillingResults() {
    }
}

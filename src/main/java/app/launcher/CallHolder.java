package app.launcher;

import kotlin.jvm.functions.Function0;

/** Hands the image loader's HTTP call factory (made when first asked for) to the network-client lambda. */
public final class CallHolder {
    public final Function0 callFactory;

    public CallHolder(Function0 callFactory) {
        this.callFactory = callFactory;
    }

    /** The okhttp3.Call.Factory the image requests go through. */
    public Object getRequest() {
        // Invokes the factory on each call; any caching is up to the lambda.
        return callFactory.invoke();
    }
}

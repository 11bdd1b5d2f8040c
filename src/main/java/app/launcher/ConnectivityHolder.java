package app.launcher;

import android.content.Context;

/** Hands a Context to the lazy ConnectivityManager lookup. */
public final class ConnectivityHolder extends ContextHolder {
    /**
     * Adds nothing to ContextHolder; it only gives the lambda its own type.
     */
    public ConnectivityHolder(Context context) {
        super(context);
    }
}

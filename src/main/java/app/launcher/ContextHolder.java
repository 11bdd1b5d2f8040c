package app.launcher;

import android.content.Context;

/** Hands a Context to the lambdas that receive it. */
public class ContextHolder {
    /**
     * Whatever Context is passed is held for the object's life.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

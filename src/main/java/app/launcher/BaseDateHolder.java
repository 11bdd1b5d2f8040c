package app.launcher;

import android.content.Context;

/** A view holder that shows the date at a glance; host is the screen it shows on. */
public abstract class BaseDateHolder {
    public final Context host;

    /**
     * host is the screen's Context, held for the holder's whole life.
     */
    protected BaseDateHolder(Context host) {
        this.host = host;
    }
}

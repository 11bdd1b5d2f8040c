package app.launcher;

import android.content.Context;

/** The at-a-glance date; a click on it opens the system date settings (CallbackDispatcher 7). */
public final class DateHolder extends BaseDateHolder {
    /**
     * All behaviour comes from BaseDateHolder; this subclass only names the type.
     */
    public DateHolder(Context host) {
        super(host);
    }
}

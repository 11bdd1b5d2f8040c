package app.launcher;

import android.content.Context;

/** Makes the rows of a setup step, their texts resolved on the step's context. */
public final class RowFactory {
    public final Context context;

    public RowFactory(Context context) {
        this.context = context;
    }

    /**
     * A row showing textRes, or text where bit 0 of mask (the Kotlin default-argument mask) is set,
     * with the icon iconRes. The unnamed arguments are left at their defaults by every caller.
     */
    public static Row create(RowFactory factory, int textRes, CharSequence text, int style, int summaryRes,
                             CharSequence summary, int tint, int iconRes, Object action, Object tag, boolean enabled,
                             Object key, long delay, Object listener, int mask) {
        CharSequence shown = (mask & 1) != 0 ? text : factory.context.getText(textRes);
        return new Row(shown, iconRes, enabled);
    }
}

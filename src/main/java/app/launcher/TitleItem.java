package app.launcher;

import android.content.Context;

/** The title of a setup step. */
public final class TitleItem implements SetupItem {
    public final CharSequence title;

    /** The two unnamed arguments and mask are the Kotlin call's defaults; only the title is given. */
    public TitleItem(Context context, int titleRes, int subtitleRes, Object subtitle, Object icon, int mask) {
        // getText keeps the resource's styling spans. The other arguments are not read.
        this.title = context.getText(titleRes);
    }
}

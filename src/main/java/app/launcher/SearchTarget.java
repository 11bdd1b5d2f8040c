package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/**
 * The icon of a deep-search entry that leads to the launcher's own pages (0 help, 1 feedback):
 * the launcher's app icon.
 */
public final class SearchTarget implements Function1<Object, Drawable> {
    public final int kind;

    public SearchTarget(int kind) {
        this.kind = kind;
    }

    @Override
    public Drawable invoke(Object context) {
        Context c = (Context) context;
        // The ApplicationInfo overload does not throw the NameNotFoundException that the
        // package-name overload declares.
        return c.getPackageManager().getApplicationIcon(c.getApplicationInfo());
    }
}

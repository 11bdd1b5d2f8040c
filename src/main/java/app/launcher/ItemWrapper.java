package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.UserManager;

/** A shortcut offered to the launcher: its profile and its icon. */
public final class ItemWrapper {
    private final Context context;
    public final ShortcutInfo shortcut;

    public ItemWrapper(Context context, ShortcutInfo shortcut) {
        this.context = context;
        this.shortcut = shortcut;
    }

    /** The serial number of the shortcut's user profile. */
    public long getProfileId() {
        // Looks UserManager up on each call and returns the long serial rather than the
        // UserHandle.
        return context.getSystemService(UserManager.class).getSerialNumberForUser(shortcut.getUserHandle());
    }

    /** The shortcut's icon at this density (0: the screen's), or null. */
    public Drawable getIcon(int density) {
        // Density 0 falls back to the display's densityDpi, e.g. 0 on a 440 dpi screen asks for
        // 440.
        return context.getSystemService(LauncherApps.class).getShortcutIconDrawable(shortcut,
                density == 0 ? context.getResources().getDisplayMetrics().densityDpi : density);
    }
}

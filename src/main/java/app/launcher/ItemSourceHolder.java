package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Built by ServiceFactory 18 from its container dependencies (a dependency-injection product). source is where the stored icon-style text is read from; selected is the chosen item (null when none). */
public class ItemSourceHolder extends Logger2 {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final WallpaperRef wallpaperRef;
    public final Backup backup;
    public final Identity identity;
    public final Permissions permissions;
    public final Permissions2 permissions2;
    public final Advertising advertising;
    public final Updater updater;

    /**
     * Only stores its dependencies; source and selected start as null.
     */
    public ItemSourceHolder(Context context, SharedPreferences sharedPreferences, WallpaperRef wallpaperRef, Backup backup, Identity identity, Permissions permissions, Permissions2 permissions2, Advertising advertising, Updater updater) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.wallpaperRef = wallpaperRef;
        this.backup = backup;
        this.identity = identity;
        this.permissions = permissions;
        this.permissions2 = permissions2;
        this.advertising = advertising;
        this.updater = updater;
    }
    /**
     * Not set by the constructor, so null until assigned.
     */
    public Object source;
    /**
     * Stays null while nothing is chosen; getSelected returns it as is.
     */
    public Object selected;

    public Object getSelected() {
        return selected;
    }
}

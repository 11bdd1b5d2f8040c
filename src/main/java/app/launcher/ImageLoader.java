package app.launcher;

import android.os.UserHandle;

/** Draws icon data (a drawable, letter icon, placeholder...) into a bitmap icon. */
public interface ImageLoader {
    /**
     * user is the profile the icon is for. ImageCacheHolder passes the item's own user when none
     * is given.
     */
    BitmapIconDrawable loadIcon(Object data, UserHandle user, boolean allowHardware);
}

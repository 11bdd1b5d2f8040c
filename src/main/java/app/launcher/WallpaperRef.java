package app.launcher;

/** The wallpaper the user has set, as products and image loaders refer to it. */
public class WallpaperRef {
}

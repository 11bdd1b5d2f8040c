package app.launcher;

/** Access to the system wallpaper. */
public interface WallpaperAccess {
}

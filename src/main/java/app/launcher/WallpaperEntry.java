package app.launcher;

/** A bucket entry that stands for a wallpaper. */
public class WallpaperEntry extends BucketEntry {
}

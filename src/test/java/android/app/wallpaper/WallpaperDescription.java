package android.app.wallpaper;

/**
 * Host fix for tests: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which
 * the SDK 35 android-all lacks, so WallpaperManager could not initialize. Only its type is needed.
 */
public final class WallpaperDescription {}

package app.launcher;

import android.app.WallpaperManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine block that looks the system wallpaper's id up (it does not suspend). */
public final class WallpaperFetcher implements Function2<Object, Continuation, Object> {
    private final WallpaperManager manager;

    public WallpaperFetcher(WallpaperManager manager, Continuation completion, int flags) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Continuation completion) {
        // Returning a value rather than COROUTINE_SUSPENDED hands the id straight back, and the
        // completion is never called.
        return DeviceUtils.getWallpaperId(manager);
    }
}

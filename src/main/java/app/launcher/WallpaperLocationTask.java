package app.launcher;

import android.app.WallpaperManager;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The wallpaper-target sheet's continue button: sets the wallpaper on the home screen (choice 1)
 * or the lock screen (choice 2); with no choice made nothing is set.
 */
public final class WallpaperLocationTask implements Function3 {
    public final Parcebale parcebale;
    public final Continuation completion;
    public final int arity;

    public WallpaperLocationTask(Parcebale parcebale, Continuation completion, int arity) {
        this.parcebale = parcebale;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        SettingsPage page = (SettingsPage) sheet;
        // No selection, or one that is not an Integer, sets nothing and still finishes with Unit.
        if (!(page.selected instanceof Integer)) {
            return Unit.INSTANCE;
        }
        // Only 2 picks the lock screen; every other integer, not just 1, sets the home screen.
        int which = (Integer) page.selected == 2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
        try {
            // A null crop hint uses the whole bitmap, and true lets the system back the wallpaper
            // up.
            WallpaperManager.getInstance(page.context).setBitmap(parcebale.wallpaper, null, true, which);
        } catch (IOException e) {
            // A failed set is logged, not rethrown, so the sheet finishes either way.
            AppLogger.logException(e);
        }
        return Unit.INSTANCE;
    }
}

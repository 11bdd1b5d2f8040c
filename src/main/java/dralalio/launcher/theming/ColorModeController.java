package dralalio.launcher.theming;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The color mode the home screen uses over the wallpaper: 0 automatic, 1 light, 2 dark. */
public final class ColorModeController {
    /**
     * Not range-checked; an Integer from the sheet is stored as given.
     */
    public int mode;

    public ColorModeController(int mode) {
        this.mode = mode;
    }

    /** A listener for the color mode sheet: the mode picked there (an Integer) becomes the current one. */
    public Function1 onDialogClosedListener() {
        return result -> {
            // Any result that is not an Integer, null included, leaves the mode unchanged.
            if (result instanceof Integer) {
                mode = (Integer) result;
            }
            return Unit.INSTANCE;
        };
    }
}

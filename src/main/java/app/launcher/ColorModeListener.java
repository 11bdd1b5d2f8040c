package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a picker sheet does when it closes, chosen by kind: 13 shows the color mode now in force
 * as the preference's summary; 14 stores the provider id picked (nothing when closed without a pick).
 */
public final class ColorModeListener implements Function1 {
    public final int kind;
    public final Object preference;

    public ColorModeListener(int kind, Object preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public Object invoke(Object result) {
        // Kind 13 ignores the sheet's result and reads the controller's current mode.
        if (kind == 13) {
            // For kind 13 the preference must be a WallpaperColorModePreference, or the cast
            // fails.
            WallpaperColorModePreference colorMode = (WallpaperColorModePreference) preference;
            colorMode.summary = colorMode.labelFor(((dralalio.launcher.theming.ColorModeController) colorMode.controller).mode);
        } else if (result instanceof Integer) {
            ((WebSuggestionsPreference) preference).selectedProvider.set(result);
        }
        return Unit.INSTANCE;
    }
}

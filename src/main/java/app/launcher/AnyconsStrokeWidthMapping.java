/*
 * Fills, once at class initialization, a table indexed by AnyconsStrokeWidth ordinal that maps the
 * seven listed widths to 1 through 7, so switches can branch on fixed small integers regardless of
 * ordinal order.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;

public abstract class AnyconsStrokeWidthMapping {
    // Maps each stroke width's ordinal to its switch case index
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsStrokeWidth;

    static {
        // Sized from the enum's current constants; any slot not assigned below stays 0.
        int[] is = new int[AnyconsStrokeWidth.values().length];
        try {
            // Each assignment has its own try, so a constant absent at runtime raises
            // NoSuchFieldError, leaves its slot 0 and does not stop later entries.
            is[AnyconsStrokeWidth.W10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W11.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W12.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W13.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W15.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W16.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W17.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsStrokeWidth = is;
    }
}

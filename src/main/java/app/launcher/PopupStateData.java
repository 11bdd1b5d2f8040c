package app.launcher;

import android.graphics.Typeface;

/** The font state the launcher's text (the reply popup's among it) is drawn with. */
public final class PopupStateData {
    public final Fonts fonts;

    /**
     * Holds Fonts by reference; the field is final, so a different typeface needs a new
     * PopupStateData.
     */
    public PopupStateData(Fonts fonts) {
        this.fonts = fonts;
    }

    /** The typeface in use. */
    public static final class Fonts {
        public final Typeface typeface;

        public Fonts(Typeface typeface) {
            this.typeface = typeface;
        }
    }
}

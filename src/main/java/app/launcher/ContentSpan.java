package app.launcher;

/** A wallpaper colour swatch: RGB value and alpha. */
public class ContentSpan {
    /**
     * rgb and alpha are kept apart; nothing here combines or range-checks them.
     */
    public final int rgb;
    public final int alpha;

    public ContentSpan(int rgb, int alpha) {
        this.rgb = rgb;
        this.alpha = alpha;
    }
}

package app.launcher;

/** A row of a setup step: text with an icon. */
public final class Row implements SetupItem {
    public final CharSequence text;
    public final int iconRes;
    public final boolean enabled;

    public Row(CharSequence text, int iconRes, boolean enabled) {
        this.text = text;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }
}

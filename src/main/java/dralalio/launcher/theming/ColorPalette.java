package dralalio.launcher.theming;

/** The colours the launcher draws its controls with. */
public final class ColorPalette {
    public final int iconColor;

    /**
     * Only the icon colour is kept here.
     */
    public ColorPalette(int iconColor) {
        this.iconColor = iconColor;
    }
}

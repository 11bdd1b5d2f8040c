package b;

/** A screen's theme state: the configuration of the themes it offers. */
public final class ThemeState {
    /**
     * May be null; listThemes gives an empty list for a null configuration.
     */
    public ThemeConfig themeConfig;
}

package app.launcher;

/** The pages of the home screen. */
public enum ScreenType {
    /**
     * SearchScreenBase stores one of these as its screenType.
     */
    SEARCH
}

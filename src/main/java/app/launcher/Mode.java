package app.launcher;

/** What a setup event asks of the home screen: NONE, just to refresh. */
public enum Mode {
    /**
     * The only value, so every event carrying a mode just asks for a refresh.
     */
    NONE
}

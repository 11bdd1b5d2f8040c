package app.launcher;

/**
 * Something that reloads its content when asked (the end of a debounced poll).
 */
public interface PollScope {
    /**
     * Takes no arguments, so each implementation decides what a reload covers.
     */
    void reload();
}

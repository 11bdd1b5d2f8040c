package app.launcher;

/** A video output's listener: size changes, its own callback, rendered frames. */
public interface DrawCallback {
    /**
     * There are no arguments, so a listener must ask the output for its new size.
     */
    void notifyDataChanged();

    void fireCallback();

    void notifyFrameRendered();
}

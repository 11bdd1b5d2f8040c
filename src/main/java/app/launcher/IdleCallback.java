package app.launcher;

/** Told when it is attached, with the listener that attached it. */
public interface IdleCallback {
    /**
     * The argument is the listener that did the attaching.
     */
    void onAttach(AttachListener listener);
}

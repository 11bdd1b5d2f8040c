package app.launcher;

/** The setup session in progress, or null when none is. */
public final class SessionState {
    /**
     * volatile, so a session set on one thread is seen by readers on other threads.
     */
    private volatile Object current;

    public Object current() {
        return current;
    }

    public void setCurrent(Object session) {
        current = session;
    }
}

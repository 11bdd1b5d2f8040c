package app.launcher;

/** Runs the setup; sessionState holds the setup session in progress, if any. */
public final class SetupController {
    /**
     * One SessionState per controller, created with it and never replaced.
     */
    public final SessionState sessionState = new SessionState();
}

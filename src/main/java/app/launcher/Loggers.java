package app.launcher;

/** The launcher's named logs. */
public final class Loggers {
    /**
     * Uses the same "Launcher" tag as Logs, so one log filter shows both.
     */
    public static final Logger MAIN = new Logger("Launcher");

    private Loggers() {
    }
}

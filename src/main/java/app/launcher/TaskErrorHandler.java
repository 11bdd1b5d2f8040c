package app.launcher;

/**
 * Receives the exception a background task failed with (the task's completion side).
 */
public interface TaskErrorHandler {
    /**
     * Takes an Exception, so a task's Errors cannot come through here.
     */
    void handleError(Exception e);
}

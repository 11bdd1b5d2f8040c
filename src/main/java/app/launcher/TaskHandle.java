package app.launcher;

/** A running task a task callback is told about. */
public interface TaskHandle {
}

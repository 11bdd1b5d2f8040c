package app.launcher;

/** What happened to a task. */
public interface TaskEvent {
}

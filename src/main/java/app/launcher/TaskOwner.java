package app.launcher;

/** What owns a task. */
public final class TaskOwner {
}

package app.launcher;

/** The launcher's background tasks. */
public class Tasks {
}

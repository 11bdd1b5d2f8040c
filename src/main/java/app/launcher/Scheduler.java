package app.launcher;

/** Runs the app's scheduled callbacks. */
public class Scheduler {
}

package app.launcher;

/** The launcher's usage tracker, a dependency-injection key. */
public class Tracker {
}

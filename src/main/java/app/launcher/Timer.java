package app.launcher;

/** The timer service, a dependency-injection key. */
public class Timer {
}

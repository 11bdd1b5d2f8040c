package app.launcher;

/** The launcher's tips service, a dependency-injection key. */
public class Tips {
}

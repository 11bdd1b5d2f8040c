package app.launcher;

/** The formatter service, a dependency-injection key. */
public class Formatter {
}

package app.launcher;

/** The dock service, a dependency-injection key. */
public class Dock {
}

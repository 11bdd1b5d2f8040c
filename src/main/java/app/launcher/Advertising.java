package app.launcher;

/** The advertising service, a dependency-injection key. */
public class Advertising {
}

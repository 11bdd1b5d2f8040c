package app.launcher;

/** The matcher service, a dependency-injection key. */
public class Matcher {
}

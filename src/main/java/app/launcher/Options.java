package app.launcher;

/** The options service, a dependency-injection key. */
public class Options {
}

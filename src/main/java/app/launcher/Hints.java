package app.launcher;

/** The launcher's hints service, a dependency-injection key. */
public class Hints {
}

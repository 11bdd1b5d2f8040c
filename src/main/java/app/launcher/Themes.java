package app.launcher;

/** The launcher's themes service, a dependency-injection key. */
public class Themes {
}

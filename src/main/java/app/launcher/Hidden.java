package app.launcher;

/** The launcher's hidden-apps service, a dependency-injection key. */
public class Hidden {
}

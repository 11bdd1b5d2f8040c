package app.launcher;

/** The launcher's layout service, a dependency-injection key. */
public class Layout {
}

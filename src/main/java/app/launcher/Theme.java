package app.launcher;

/** The launcher's current theme, a dependency-injection key. */
public class Theme {
}

package app.launcher;

/** The launcher's theme controller, a dependency-injection key. */
public class ThemeController {
}

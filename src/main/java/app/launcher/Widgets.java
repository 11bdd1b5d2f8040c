package app.launcher;

/** The launcher's widget service, a dependency-injection key. */
public class Widgets {
}

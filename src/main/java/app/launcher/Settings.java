package app.launcher;

/** The launcher's settings service, a dependency-injection key. */
public class Settings {
}

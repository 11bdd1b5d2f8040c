package app.launcher;

/** The holder of the launcher's installed apps, a dependency-injection key. */
public class AppHolder {
}

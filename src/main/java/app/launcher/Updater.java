package app.launcher;

/** The launcher's update service, a dependency-injection key. */
public class Updater {
}

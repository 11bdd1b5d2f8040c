package app.launcher;

/** The launcher's notifications service, a dependency-injection key. */
public class Notifications {
}

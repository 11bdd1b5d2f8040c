package app.launcher;

/** The launcher's haptic feedback service, a dependency-injection key. */
public class Haptic {
}

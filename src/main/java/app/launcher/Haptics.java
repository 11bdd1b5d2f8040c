package app.launcher;

/** The launcher's haptic patterns service, a dependency-injection key. */
public class Haptics {
}

package app.launcher;

/** The launcher's clipboard service, a dependency-injection key. */
public class Clipboard {
}

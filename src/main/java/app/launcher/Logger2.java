package app.launcher;

/** The launcher's logger, a dependency-injection key. */
public class Logger2 {
}

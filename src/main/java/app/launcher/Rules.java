package app.launcher;

/** The launcher's rules service, a dependency-injection key. */
public class Rules {
}

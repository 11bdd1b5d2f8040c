package app.launcher;

/** The identity service, a dependency-injection key. */
public class Identity {
}

package app.launcher;

/** The downloads service, a dependency-injection key. */
public class Downloads {
}

package app.launcher;

/** The permissions service, a dependency-injection key. */
public class Permissions {
}

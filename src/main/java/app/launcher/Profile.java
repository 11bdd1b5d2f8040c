package app.launcher;

/** The launcher's user profile service, a dependency-injection key. */
public class Profile {
}

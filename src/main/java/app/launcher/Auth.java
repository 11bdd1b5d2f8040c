package app.launcher;

/** The sign-in service, a dependency-injection key. */
public class Auth {
}

package app.launcher;

/** The user state service, a dependency-injection key. */
public class UserState {
}

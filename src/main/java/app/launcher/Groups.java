package app.launcher;

/** The launcher's groups service, a dependency-injection key. */
public class Groups {
}

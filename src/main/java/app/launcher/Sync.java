package app.launcher;

/** The launcher's sync service, a dependency-injection key. */
public class Sync {
}

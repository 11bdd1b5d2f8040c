package app.launcher;

/** The backups service, a dependency-injection key. */
public class Backups {
}

package app.launcher;

/** The launcher's backup service, a dependency-injection key. */
public class Backup {
}

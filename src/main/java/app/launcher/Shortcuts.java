package app.launcher;

/** The launcher's shortcuts service, a dependency-injection key. */
public class Shortcuts {
}

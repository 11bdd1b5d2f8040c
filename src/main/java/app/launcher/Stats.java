package app.launcher;

/** The launcher's statistics service, a dependency-injection key. */
public class Stats {
}

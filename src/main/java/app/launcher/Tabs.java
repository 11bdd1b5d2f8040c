package app.launcher;

/** The launcher's tabs service, a dependency-injection key. */
public class Tabs {
}

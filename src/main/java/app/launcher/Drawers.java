package app.launcher;

/** The launcher's drawers service, a dependency-injection key. */
public class Drawers {
}

package app.launcher;

/** The launcher's pages service, a dependency-injection key. */
public class Pages {
}

package app.launcher;

/** The launcher's images service, a dependency-injection key. */
public class Images {
}

package app.launcher;

/** The repository service, a dependency-injection key. */
public class Repository implements Module40 {
}

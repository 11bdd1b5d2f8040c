package app.launcher;

/** The second repository service, a dependency-injection key. */
public class Repository2 {
}

package app.launcher;

/** The tiles service, a dependency-injection key. */
public class Tiles {
}

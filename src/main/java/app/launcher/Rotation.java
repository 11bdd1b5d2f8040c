package app.launcher;

/** The rotation service, a dependency-injection key. */
public class Rotation {
}

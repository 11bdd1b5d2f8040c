package app.launcher;

/** The launcher's gestures service, a dependency-injection key. */
public class Gestures {
}

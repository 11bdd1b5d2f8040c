package app.launcher;

/** The launcher's recent items service, a dependency-injection key. */
public class Recents {
}

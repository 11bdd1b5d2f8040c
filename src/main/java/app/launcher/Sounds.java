package app.launcher;

/** The launcher's sounds service, a dependency-injection key. */
public class Sounds {
}

package app.launcher;

/** The extras service, a dependency-injection key. */
public class Extras {
}

package app.launcher;

/** The fonts service, a dependency-injection key. */
public class Fonts {
}

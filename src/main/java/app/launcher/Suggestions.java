package app.launcher;

/** The launcher's suggestions service, a dependency-injection key. */
public class Suggestions {
}

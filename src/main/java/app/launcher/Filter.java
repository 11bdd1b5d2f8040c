package app.launcher;

/** The filter service, a dependency-injection key. */
public class Filter {
}

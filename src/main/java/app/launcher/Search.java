package app.launcher;

/** The launcher's search service, a dependency-injection key. */
public class Search {
}

package app.launcher;

/** The second search service, a dependency-injection key. */
public class Search2 {
}

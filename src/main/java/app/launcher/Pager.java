package app.launcher;

/** The pager service, a dependency-injection key. */
public class Pager {
}

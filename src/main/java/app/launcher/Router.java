package app.launcher;

/** The router service, a dependency-injection key. */
public class Router {
}

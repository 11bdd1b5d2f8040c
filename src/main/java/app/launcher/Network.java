package app.launcher;

/** The launcher's network service, a dependency-injection key; the search page routes through it. */
public class Network {
}

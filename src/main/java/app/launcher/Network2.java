package app.launcher;

/** The second network service, a dependency-injection key. */
public class Network2 {
}

package app.launcher;

/** The subscriptions service, a dependency-injection key. */
public class Subscriptions {
}

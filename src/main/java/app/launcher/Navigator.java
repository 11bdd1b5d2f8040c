package app.launcher;

/** The launcher's navigator service, handed out by the dependency-injection container. */
public class Navigator {
}

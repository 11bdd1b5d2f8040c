package app.launcher;

/** The launcher's labels service, a dependency-injection key. */
public class Labels {
}

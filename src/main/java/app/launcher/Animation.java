package app.launcher;

/** The launcher's animation service, a dependency-injection key. */
public class Animation {
}

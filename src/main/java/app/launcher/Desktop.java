package app.launcher;

/** The launcher's desktop service, a dependency-injection key. */
public class Desktop {
}

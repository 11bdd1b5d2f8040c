package app.launcher;

/** The launcher's gallery service, a dependency-injection key. */
public class Gallery {
}

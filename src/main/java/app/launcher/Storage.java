package app.launcher;

/** The launcher's storage service, a dependency-injection key. */
public class Storage {
}

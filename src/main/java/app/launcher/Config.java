package app.launcher;

/** The configuration service, a dependency-injection key. */
public class Config {
}

package app.launcher;

/**
 * Marks a set of configuration options.
 */
public interface ConfigOptions {
}

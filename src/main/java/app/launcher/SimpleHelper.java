package app.launcher;

/** A helper with no dependencies. */
public class SimpleHelper {
}

package app.launcher;

/**
 * The listener a spec is built with (a plain dependency).
 */
public class Listener {
}

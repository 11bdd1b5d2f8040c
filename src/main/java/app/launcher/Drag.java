package app.launcher;

/**
 * The drag service the container hands out (a dependency key).
 */
public interface Drag {
}

package app.launcher;

/**
 * The cache service the container hands out (a dependency key).
 */
public interface Cache {
}

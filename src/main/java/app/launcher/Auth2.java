package app.launcher;

/**
 * The sign-in service the container hands out (a dependency key).
 */
public interface Auth2 {
}

package app.launcher;

/**
 * The sorting service the container hands out (a dependency key).
 */
public class Sorter {
}

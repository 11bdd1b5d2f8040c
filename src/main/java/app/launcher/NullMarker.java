package app.launcher;

/** Stands for null in a compare-and-set of a state that holds no value. */
public final class NullMarker {
}

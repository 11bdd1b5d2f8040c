package app.launcher;

/**
 * Declares no members, so only the type relation of an implementing class carries meaning.
 */
public interface Marker {
}

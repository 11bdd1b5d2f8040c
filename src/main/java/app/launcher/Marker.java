package app.launcher;

/**
 * Declares no members, so only the type relation of an implementing class carries meaning.
 * Declares no members; implementing it only tags a type.
 */
public interface Marker {
}

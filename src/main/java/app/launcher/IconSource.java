package app.launcher;

/** Where app icons come from: the system's icons or an icon pack. */
public interface IconSource {
}

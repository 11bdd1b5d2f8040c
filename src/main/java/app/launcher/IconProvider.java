package app.launcher;

/** Loads app icons. */
public class IconProvider {
}

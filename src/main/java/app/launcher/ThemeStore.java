package app.launcher;

/** The installed themes. */
public class ThemeStore {
}

package app.launcher;

/** Where the live app shortcuts come from. */
public interface ShortcutSource {
}

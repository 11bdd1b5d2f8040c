package app.launcher;

/** An item of a setup step's list: its title or a row. */
public interface SetupItem {
}

package app.launcher;

/** The layout settings of SettingsHolder. */
public class FontTask {
}

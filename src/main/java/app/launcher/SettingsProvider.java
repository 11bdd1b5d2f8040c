package app.launcher;

/** The crash reporter's settings a crash is recorded under. */
public class SettingsProvider {
}

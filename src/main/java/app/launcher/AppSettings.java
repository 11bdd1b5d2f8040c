package app.launcher;

/** The launcher's app-wide settings. */
public class AppSettings {
}

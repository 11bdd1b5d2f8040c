package app.launcher;

/** The settings the option screens look up (a secondary key of LauncherTask's definition). */
public interface OptionTask {
}

package app.launcher;

/** The theme settings of SettingsHolder, registered under this type and OptionTask. */
public class LauncherTask implements OptionTask {
}

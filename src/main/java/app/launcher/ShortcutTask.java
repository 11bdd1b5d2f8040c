package app.launcher;

/** The general settings of SettingsHolder, registered under this type and InviteTask. */
public class ShortcutTask implements InviteTask {
}

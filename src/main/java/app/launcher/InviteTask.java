package app.launcher;

/** The settings the invite flow looks up (a secondary key of ShortcutTask's definition). */
public interface InviteTask {
}

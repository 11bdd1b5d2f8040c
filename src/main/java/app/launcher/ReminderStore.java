package app.launcher;

/** The saved reminders. */
public class ReminderStore {
}

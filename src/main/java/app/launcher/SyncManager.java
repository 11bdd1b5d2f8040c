package app.launcher;

/** The settings sync. */
public class SyncManager {
}

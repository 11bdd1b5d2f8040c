/*
 * Holds eight launcher services (backup, sync, routing, navigation, analytics, notification,
 * scheduling and clock) as public final fields set once by the constructor.
 */
package app.launcher;

/** The launcher's dashboard of services. */
public class Dashboard {
    public final BackupManager backupManager;
    public final SyncManager syncManager;
    public final Router router;
    public final Navigator navigator;
    public final Analytics analytics;
    public final Notifier notifier;
    public final Scheduler scheduler;
    public final Clock clock;

    /**
     * Nothing is validated, so a null passed here stays null in its field.
     */
    public Dashboard(BackupManager backupManager, SyncManager syncManager, Router router, Navigator navigator, Analytics analytics, Notifier notifier, Scheduler scheduler, Clock clock) {
        this.backupManager = backupManager;
        this.syncManager = syncManager;
        this.router = router;
        this.navigator = navigator;
        this.analytics = analytics;
        this.notifier = notifier;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}

package app.launcher;

import java.util.Set;

/**
 * Brings the stored shortcuts of some packages in line with the live ones (after a package
 * changed): run() lets CallbackDispatcher 2 collect the changes and writes them in one transaction.
 * forceUpdate rewrites every matched row, not only changed ones.
 */
public final class ShortcutUpdateTask {
    /**
     * Fields are typed Object. run() casts repository back to ShortcutRepository, so it must hold
     * one.
     */
    public final Object entityFactory;
    public final Object packages;
    public final Object shortcutSource;
    public final Object repository;
    public final Object userProfiles;
    public final boolean forceUpdate;

    public ShortcutUpdateTask(ShortcutEntityFactory entityFactory, Set<PackageUser> packages, ShortcutSource shortcutSource,
                              ShortcutRepository repository, UserProfileProvider userProfiles, boolean forceUpdate) {
        this.entityFactory = entityFactory;
        this.packages = packages;
        this.shortcutSource = shortcutSource;
        this.repository = repository;
        this.userProfiles = userProfiles;
        this.forceUpdate = forceUpdate;
    }

    public void run() {
        // The dispatcher fills changes before anything is written. If collecting throws, apply
        // never runs and the table is untouched.
        ChangeSet changes = new ChangeSet();
        new CallbackDispatcher(2, this).invoke(changes);
        changes.apply(((ShortcutRepository) repository).database);
    }
}

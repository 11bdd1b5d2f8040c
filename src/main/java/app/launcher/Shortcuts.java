/*
 * Bundles seven services passed in at construction into final public fields and implements
 * Module41; apart from holding them it has no behavior of its own.
 */
package app.launcher;

import kotlin.Lazy;

/** The launcher's shortcuts service, a dependency-injection key. */
public class Shortcuts implements Module41 {
    public final Account account;
    public final Cache cache;
    public final Gestures gestures;
    public final Animation animation;
    public final Preferences preferences;
    /**
     * Kept as a Kotlin Lazy, so its value is produced only when something reads it, not by this
     * constructor.
     */
    public final Lazy<?> lazyDependency;
    public final LauncherStore launcherStore;

    public Shortcuts(Account account, Cache cache, Gestures gestures, Animation animation, Preferences preferences,
                     Lazy<?> lazyDependency, LauncherStore launcherStore) {
        this.account = account;
        this.cache = cache;
        this.gestures = gestures;
        this.animation = animation;
        this.preferences = preferences;
        this.lazyDependency = lazyDependency;
        this.launcherStore = launcherStore;
    }
}

/*
 * Carries the ten services the indexer depends on as public final fields, plus a lock object and a
 * count of checks; the constructor only stores its arguments.
 */
package app.launcher;

import android.content.Context;

/** The launcher's search indexer; key is the lock its checks run under. */
public class Indexer implements IndexerHolder {
    public final Context context;
    public final Cache cache;
    public final Analytics2 analytics2;
    public final Backend backend;
    public final Auth2 auth2;
    public final Advertising advertising;
    public final Shortcuts shortcuts;
    public final Tracker tracker;
    public final Animation animation;
    public final Layout layout;
    /**
     * A dedicated lock object, so code synchronizing on it does not contend with locks taken on
     * the Indexer instance itself.
     */
    public final Object key = new Object();
    /**
     * Starts at 0 and is neither volatile nor atomic, so reads and writes from different threads
     * are only ordered when made while holding key.
     */
    public int checks;

    public Indexer(Context context, Cache cache, Analytics2 analytics2, Backend backend, Auth2 auth2, Advertising advertising, Shortcuts shortcuts, Tracker tracker, Animation animation, Layout layout) {
        this.context = context;
        this.cache = cache;
        this.analytics2 = analytics2;
        this.backend = backend;
        this.auth2 = auth2;
        this.advertising = advertising;
        this.shortcuts = shortcuts;
        this.tracker = tracker;
        this.animation = animation;
        this.layout = layout;
    }
}

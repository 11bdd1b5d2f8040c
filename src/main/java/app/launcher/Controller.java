/*
 * Bundles twenty-two services the status panel needs into final fields that the constructor
 * assigns once. The only behaviour is a static helper that makes a view visible.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.view.View;

/** The status panel's controller with its dependencies (registered as Provider17). */
public class Controller implements Provider17 {
    public final Intents intents;
    public final Theme theme;
    /**
     * Raw SharedPreferences, kept apart from appPreferences, which has the Preferences type.
     */
    public final SharedPreferences preferences;
    public final Account account;
    public final Cache cache;
    public final Permissions2 permissions;
    public final Tracker tracker;
    public final Connectivity connectivity;
    public final Tips tips;
    public final Shortcuts shortcuts;
    public final Runner runner;
    public final Refresher refresher;
    public final Logger3 logger;
    public final Drawers drawers;
    public final Analytics analytics;
    public final Preferences appPreferences;
    public final Grid grid;
    public final Labels labels;
    public final PermissionHost permissionHost;
    public final Groups groups;
    public final Billing billing;
    public final Layout layout;

    /**
     * Only stores its arguments, in the order they are listed, with no null checks or other work.
     * Building one therefore has no side effects. Callers must pass the same services in this
     * exact order.
     */
    public Controller(Intents intents, Theme theme, SharedPreferences preferences, Account account, Cache cache, Permissions2 permissions, Tracker tracker, Connectivity connectivity, Tips tips, Shortcuts shortcuts, Runner runner, Refresher refresher, Logger3 logger, Drawers drawers, Analytics analytics, Preferences appPreferences, Grid grid, Labels labels, PermissionHost permissionHost, Groups groups, Billing billing, Layout layout) {
        this.intents = intents;
        this.theme = theme;
        this.preferences = preferences;
        this.account = account;
        this.cache = cache;
        this.permissions = permissions;
        this.tracker = tracker;
        this.connectivity = connectivity;
        this.tips = tips;
        this.shortcuts = shortcuts;
        this.runner = runner;
        this.refresher = refresher;
        this.logger = logger;
        this.drawers = drawers;
        this.analytics = analytics;
        this.appPreferences = appPreferences;
        this.grid = grid;
        this.labels = labels;
        this.permissionHost = permissionHost;
        this.groups = groups;
        this.billing = billing;
        this.layout = layout;
    }

    /** Shows the given panel view. */
    public static void show(View view) {
        // Reads no field, so it works without a Controller instance. A null view throws
        // NullPointerException.
        view.setVisibility(View.VISIBLE);
    }
}

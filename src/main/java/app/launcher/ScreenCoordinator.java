/*
 * Gathers twenty-two home-screen services into one holder: the constructor takes each as a
 * parameter and stores it, unchanged, in a public final field of the same name, so callers read
 * the services straight off the object. No argument is checked for null. The holder shares each
 * instance with whoever built it rather than copying it.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by ProviderFactory 21 from its scope dependencies (a dependency-injection product). */
public class ScreenCoordinator {
    /**
     * Every field is final and assigned only in the constructor, so a built coordinator never
     * swaps a service; using a different service means building a new holder.
     */
    public final Ads ads;
    public final SharedPreferences sharedPreferences;
    public final Account account;
    public final Cache cache;
    public final Permissions2 permissions2;
    public final Dock dock;
    public final Badges badges;
    public final Gestures gestures;
    public final Shortcuts shortcuts;
    public final Drawer drawer;
    public final Rotation rotation;
    public final Logger3 logger3;
    public final Notifications notifications;
    public final Haptics haptics;
    public final Analytics analytics;
    public final Preferences preferences;
    public final Fonts fonts;
    public final Display display;
    public final PermissionHost permissionHost;
    public final Rules rules;
    public final Billing billing;
    public final Layout layout;

    /**
     * Each parameter has its own type, so a swapped argument fails to compile instead of landing
     * in the wrong field. SharedPreferences and Preferences are distinct types here.
     */
    public ScreenCoordinator(Ads ads, SharedPreferences sharedPreferences, Account account, Cache cache, Permissions2 permissions2, Dock dock, Badges badges, Gestures gestures, Shortcuts shortcuts, Drawer drawer, Rotation rotation, Logger3 logger3, Notifications notifications, Haptics haptics, Analytics analytics, Preferences preferences, Fonts fonts, Display display, PermissionHost permissionHost, Rules rules, Billing billing, Layout layout) {
        this.ads = ads;
        this.sharedPreferences = sharedPreferences;
        this.account = account;
        this.cache = cache;
        this.permissions2 = permissions2;
        this.dock = dock;
        this.badges = badges;
        this.gestures = gestures;
        this.shortcuts = shortcuts;
        this.drawer = drawer;
        this.rotation = rotation;
        this.logger3 = logger3;
        this.notifications = notifications;
        this.haptics = haptics;
        this.analytics = analytics;
        this.preferences = preferences;
        this.fonts = fonts;
        this.display = display;
        this.permissionHost = permissionHost;
        this.rules = rules;
        this.billing = billing;
        this.layout = layout;
    }
}

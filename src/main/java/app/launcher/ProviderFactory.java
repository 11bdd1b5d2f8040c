/*
 * Creates one object per call, choosing the class to construct from the switchId fixed when the
 * factory was made. create casts its first argument to a Scope and resolves each constructor
 * argument from it by calling get with a Kotlin class key, then casts each result to the parameter
 * type. The resolved values go straight into the constructor in the order they were looked up.
 * Cases 0 to 28 each name one class, and every other value goes to the default branch. Several
 * cases ask the scope for a type that another case of this same switch constructs.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the dependency selected by {@code switchId}, resolving its constructor arguments from the scope.
 */
public final class ProviderFactory implements InstanceDefinition {

    /**
     * Chosen once in the constructor and never reassigned, so a given factory instance builds the
     * same kind of object on every call to create.
     */
    public final int switchId;
    /**
     * Any int is accepted, negatives included. Values outside 0 to 28 are not rejected here; they
     * select the default branch when create runs.
     */
    public ProviderFactory(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Both arguments arrive as Object and are cast inside each branch. A non-null argument of the
     * wrong type throws ClassCastException before any lookup happens, while null passes the cast.
     * Each argument expression in a constructor call is evaluated left to right, so lookups happen
     * in parameter order. If one lookup or cast throws, the later lookups are skipped and no
     * object is built.
     */
    @Override
    public final Object create(Object scopeObj, Object paramsObj) {
        // Every branch ends in a return, including default, so the switch never falls through from
        // one case into the next.
        switch (switchId) {
            // Every lookup in this switch passes the same two trailing null arguments to get and
            // differs only in the class key.
            case 0: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Core takes twelve resolved values, in this order: Ads, SharedPreferences,
                // Database, Permissions, MediaCatalog, Billing, History, Clipboard,
                // PackageInspector, PackageManager, Logger2 and Drag. PackageInspector is one of
                // the types case 15 constructs, and the position of each argument must match
                // Core's constructor parameter order.
                return new Core((Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null),
                                (SharedPreferences) s.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class),null, null),
                                (Database) s.get(Reflection.getOrCreateKotlinClass(Database.class),null, null),
                                (Permissions) s.get(Reflection.getOrCreateKotlinClass(Permissions.class),null, null),
                                (MediaCatalog) s.get(Reflection.getOrCreateKotlinClass(MediaCatalog.class),null, null),
                                (Billing) s.get(Reflection.getOrCreateKotlinClass(Billing.class),null, null),
                                (History) s.get(Reflection.getOrCreateKotlinClass(History.class),null, null),
                                (Clipboard) s.get(Reflection.getOrCreateKotlinClass(Clipboard.class),null, null),
                                (PackageInspector) s.get(Reflection.getOrCreateKotlinClass(PackageInspector.class),null, null),
                                (PackageManager) s.get(Reflection.getOrCreateKotlinClass(PackageManager.class),null, null),
                                (Logger2) s.get(Reflection.getOrCreateKotlinClass(Logger2.class),null, null),
                                (Drag) s.get(Reflection.getOrCreateKotlinClass(Drag.class),null, null));
            }
            case 1: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // resolved for their side effects only; the component takes no arguments
                s.get(Reflection.getOrCreateKotlinClass(Config.class),null, null);
                // These four lookups run in order after Config. If any of them throws,
                // StubComponent is never created.
                s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null);
                s.get(Reflection.getOrCreateKotlinClass(WallpaperRef.class),null, null);
                s.get(Reflection.getOrCreateKotlinClass(Preferences.class),null, null);
                s.get(Reflection.getOrCreateKotlinClass(Intents.class),null, null);
                // StubComponent is built without any of the values resolved above, so changing
                // those lookups has no effect on the object it returns.
                return new StubComponent();
            }
            case 2: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Permissions2 and Locale2 are resolved under keys distinct from Permissions and
                // Locale3. A binding under one of those keys does not satisfy these parameters.
                return new UrlRouter((Network) s.get(Reflection.getOrCreateKotlinClass(Network.class),null, null),
                                (Preferences) s.get(Reflection.getOrCreateKotlinClass(Preferences.class),null, null),
                                (SearchDependencies) s.get(Reflection.getOrCreateKotlinClass(SearchDependencies.class),null, null),
                                (Settings) s.get(Reflection.getOrCreateKotlinClass(Settings.class),null, null),
                                (Permissions2) s.get(Reflection.getOrCreateKotlinClass(Permissions2.class),null, null),
                                (Locale2) s.get(Reflection.getOrCreateKotlinClass(Locale2.class),null, null));
            }
            case 3: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // ImageLoader2 asks for SettingsReader, the type that case 5 builds, and for
                // Logger2 and Analytics2 rather than Logger3 or Analytics.
                return new ImageLoader2((WallpaperRef) s.get(Reflection.getOrCreateKotlinClass(WallpaperRef.class),null, null),
                                (Storage) s.get(Reflection.getOrCreateKotlinClass(Storage.class),null, null),
                                (Drag) s.get(Reflection.getOrCreateKotlinClass(Drag.class),null, null),
                                (Playback) s.get(Reflection.getOrCreateKotlinClass(Playback.class),null, null),
                                (Logger2) s.get(Reflection.getOrCreateKotlinClass(Logger2.class),null, null),
                                (Analytics2) s.get(Reflection.getOrCreateKotlinClass(Analytics2.class),null, null),
                                (Crypto) s.get(Reflection.getOrCreateKotlinClass(Crypto.class),null, null),
                                (SettingsReader) s.get(Reflection.getOrCreateKotlinClass(SettingsReader.class),null, null));
            }
            case 4: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // ThemeController depends on ImageLoader2, the type case 3 constructs. Resolving
                // it through the scope therefore also involves the eight lookups that case 3
                // performs, whenever that path is how the scope supplies the value.
                return new ThemeController((AppHolder) s.get(Reflection.getOrCreateKotlinClass(AppHolder.class),null, null),
                                (Config) s.get(Reflection.getOrCreateKotlinClass(Config.class),null, null),
                                (ImageLoader2) s.get(Reflection.getOrCreateKotlinClass(ImageLoader2.class),null, null),
                                (Storage) s.get(Reflection.getOrCreateKotlinClass(Storage.class),null, null),
                                (Logger2) s.get(Reflection.getOrCreateKotlinClass(Logger2.class),null, null),
                                (Images) s.get(Reflection.getOrCreateKotlinClass(Images.class),null, null),
                                (Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null));
            }
            case 5: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // SettingsReader has a single dependency, Playback, which is also requested by
                // cases 3, 6 and 24.
                return new SettingsReader((Playback) s.get(Reflection.getOrCreateKotlinClass(Playback.class),null, null));
            }
            case 6: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // NetworkSync takes nine values. Network and Preferences lead, as they do in case
                // 2, and the rest follow in the order Drag, Playback, Images, Downloads, Search,
                // Ads and Cache.
                return new NetworkSync((Network) s.get(Reflection.getOrCreateKotlinClass(Network.class),null, null),
                                (Preferences) s.get(Reflection.getOrCreateKotlinClass(Preferences.class),null, null),
                                (Drag) s.get(Reflection.getOrCreateKotlinClass(Drag.class),null, null),
                                (Playback) s.get(Reflection.getOrCreateKotlinClass(Playback.class),null, null),
                                (Images) s.get(Reflection.getOrCreateKotlinClass(Images.class),null, null),
                                (Downloads) s.get(Reflection.getOrCreateKotlinClass(Downloads.class),null, null),
                                (Search) s.get(Reflection.getOrCreateKotlinClass(Search.class),null, null),
                                (Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null),
                                (Cache) s.get(Reflection.getOrCreateKotlinClass(Cache.class),null, null));
            }
            case 7: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // DownloadScheduler's six lookups match AnalyticsReporter in case 20 in their
                // first, third, fourth, fifth and sixth positions. Only the second differs,
                // Identity here against Tabs there, and the third, Backups here against Identity
                // there.
                return new DownloadScheduler((Session) s.get(Reflection.getOrCreateKotlinClass(Session.class),null, null),
                                (Identity) s.get(Reflection.getOrCreateKotlinClass(Identity.class),null, null),
                                (Backups) s.get(Reflection.getOrCreateKotlinClass(Backups.class),null, null),
                                (Auth2) s.get(Reflection.getOrCreateKotlinClass(Auth2.class),null, null),
                                (Analytics2) s.get(Reflection.getOrCreateKotlinClass(Analytics2.class),null, null),
                                (Layout) s.get(Reflection.getOrCreateKotlinClass(Layout.class),null, null));
            }
            case 8: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // PlaybackHandler needs only the Session, the same key that cases 7 and 20 resolve
                // first.
                return new PlaybackHandler((Session) s.get(Reflection.getOrCreateKotlinClass(Session.class),null, null));
            }
            case 9: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // ListBinder and ListPresenter in case 11 take the same two keys in the same
                // order, Repository then Subscriptions.
                return new ListBinder((Repository) s.get(Reflection.getOrCreateKotlinClass(Repository.class),null, null),
                                (Subscriptions) s.get(Reflection.getOrCreateKotlinClass(Subscriptions.class),null, null));
            }
            case 10: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Bootstrap takes Context first and then six further lookups. It resolves both
                // SharedPreferences and Analytics, and Analytics is a key separate from
                // Analytics2.
                return new Bootstrap((Context) s.get(Reflection.getOrCreateKotlinClass(Context.class),null, null),
                                (Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null),
                                (Cache) s.get(Reflection.getOrCreateKotlinClass(Cache.class),null, null),
                                (Config) s.get(Reflection.getOrCreateKotlinClass(Config.class),null, null),
                                (Crypto) s.get(Reflection.getOrCreateKotlinClass(Crypto.class),null, null),
                                (SharedPreferences) s.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class),null, null),
                                (Analytics) s.get(Reflection.getOrCreateKotlinClass(Analytics.class),null, null));
            }
            case 11: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // The arguments are identical to case 9; only the constructed class differs.
                return new ListPresenter((Repository) s.get(Reflection.getOrCreateKotlinClass(Repository.class),null, null),
                                (Subscriptions) s.get(Reflection.getOrCreateKotlinClass(Subscriptions.class),null, null));
            }
            case 12: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // NotificationHelper takes Context, Settings and Ads. Settings is also used by
                // UrlRouter in case 2.
                return new NotificationHelper((Context) s.get(Reflection.getOrCreateKotlinClass(Context.class),null, null),
                                (Settings) s.get(Reflection.getOrCreateKotlinClass(Settings.class),null, null),
                                (Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null));
            }
            case 13: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // CacheInvalidator is one of four single-argument cases that depend only on
                // Repository, the others being 14, and in part 9, 11 and 28.
                return new CacheInvalidator((Repository) s.get(Reflection.getOrCreateKotlinClass(Repository.class),null, null));
            }
            case 14: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Icons is built from Repository alone, the same lookup as case 13.
                return new Icons((Repository) s.get(Reflection.getOrCreateKotlinClass(Repository.class),null, null));
            }
            case 15: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // The PackageInspector built here is the type that Core in case 0 requests from
                // the scope. Its six lookups share SharedPreferences, Database, Billing, Drag and
                // Permissions with Core.
                return new PackageInspector((Context) s.get(Reflection.getOrCreateKotlinClass(Context.class),null, null),
                                (SharedPreferences) s.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class),null, null),
                                (Database) s.get(Reflection.getOrCreateKotlinClass(Database.class),null, null),
                                (Billing) s.get(Reflection.getOrCreateKotlinClass(Billing.class),null, null),
                                (Drag) s.get(Reflection.getOrCreateKotlinClass(Drag.class),null, null),
                                (Permissions) s.get(Reflection.getOrCreateKotlinClass(Permissions.class),null, null));
            }
            case 16: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // ViewModelFactory resolves Repository, Wallpapers and Options in that order, and
                // Wallpapers appears in no other case.
                return new ViewModelFactory((Repository) s.get(Reflection.getOrCreateKotlinClass(Repository.class),null, null),
                                (Wallpapers) s.get(Reflection.getOrCreateKotlinClass(Wallpapers.class),null, null),
                                (Options) s.get(Reflection.getOrCreateKotlinClass(Options.class),null, null));
            }
            // ClockProvider is also requested as a dependency by EventRouter in case 19.
            case 17: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Takes only the Context held by the scope. Reflection.getOrCreateKotlinClass(Context.class) is matched
                // by that exact key, so a registration under a Context subclass is not picked up
                // through this lookup.
                return new ClockProvider((Context) s.get(Reflection.getOrCreateKotlinClass(Context.class),null, null));
            }
            case 18: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // FileIndexer resolves Ads, History and Database, the first three of the four keys
                // the default branch resolves, in the same order.
                return new FileIndexer((Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null),
                                (History) s.get(Reflection.getOrCreateKotlinClass(History.class),null, null),
                                (Database) s.get(Reflection.getOrCreateKotlinClass(Database.class),null, null));
            }
            case 19: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // EventRouter depends on ClockProvider, the type constructed in case 17, placed
                // last among five lookups after Network, Timer, Favorites and Analytics2.
                return new EventRouter((Network) s.get(Reflection.getOrCreateKotlinClass(Network.class),null, null),
                                (Timer) s.get(Reflection.getOrCreateKotlinClass(Timer.class),null, null),
                                (Favorites) s.get(Reflection.getOrCreateKotlinClass(Favorites.class),null, null),
                                (Analytics2) s.get(Reflection.getOrCreateKotlinClass(Analytics2.class),null, null),
                                (ClockProvider) s.get(Reflection.getOrCreateKotlinClass(ClockProvider.class),null, null));
            }
            case 20: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // AnalyticsReporter uses Tabs where DownloadScheduler in case 7 uses Backups. It
                // also places Identity third rather than second, so the two argument lists cannot
                // be swapped between the classes.
                return new AnalyticsReporter((Session) s.get(Reflection.getOrCreateKotlinClass(Session.class),null, null),
                                (Tabs) s.get(Reflection.getOrCreateKotlinClass(Tabs.class),null, null),
                                (Identity) s.get(Reflection.getOrCreateKotlinClass(Identity.class),null, null),
                                (Auth2) s.get(Reflection.getOrCreateKotlinClass(Auth2.class),null, null),
                                (Analytics2) s.get(Reflection.getOrCreateKotlinClass(Analytics2.class),null, null),
                                (Layout) s.get(Reflection.getOrCreateKotlinClass(Layout.class),null, null));
            }
            case 21: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // ScreenCoordinator takes twenty-two resolved values, the largest list in this
                // switch. Their order runs from Ads through Layout and must line up one for one
                // with its constructor parameters. It uses Logger3 and Permissions2, not Logger2
                // or Permissions, and both Analytics and Preferences.
                return new ScreenCoordinator((Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null),
                                (SharedPreferences) s.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class),null, null),
                                (Account) s.get(Reflection.getOrCreateKotlinClass(Account.class),null, null),
                                (Cache) s.get(Reflection.getOrCreateKotlinClass(Cache.class),null, null),
                                (Permissions2) s.get(Reflection.getOrCreateKotlinClass(Permissions2.class),null, null),
                                (Dock) s.get(Reflection.getOrCreateKotlinClass(Dock.class),null, null),
                                (Badges) s.get(Reflection.getOrCreateKotlinClass(Badges.class),null, null),
                                (Gestures) s.get(Reflection.getOrCreateKotlinClass(Gestures.class),null, null),
                                (Shortcuts) s.get(Reflection.getOrCreateKotlinClass(Shortcuts.class),null, null),
                                (Drawer) s.get(Reflection.getOrCreateKotlinClass(Drawer.class),null, null),
                                (Rotation) s.get(Reflection.getOrCreateKotlinClass(Rotation.class),null, null),
                                (Logger3) s.get(Reflection.getOrCreateKotlinClass(Logger3.class),null, null),
                                (Notifications) s.get(Reflection.getOrCreateKotlinClass(Notifications.class),null, null),
                                (Haptics) s.get(Reflection.getOrCreateKotlinClass(Haptics.class),null, null),
                                (Analytics) s.get(Reflection.getOrCreateKotlinClass(Analytics.class),null, null),
                                (Preferences) s.get(Reflection.getOrCreateKotlinClass(Preferences.class),null, null),
                                (Fonts) s.get(Reflection.getOrCreateKotlinClass(Fonts.class),null, null),
                                (Display) s.get(Reflection.getOrCreateKotlinClass(Display.class),null, null),
                                (PermissionHost) s.get(Reflection.getOrCreateKotlinClass(PermissionHost.class),null, null),
                                (Rules) s.get(Reflection.getOrCreateKotlinClass(Rules.class),null, null),
                                (Billing) s.get(Reflection.getOrCreateKotlinClass(Billing.class),null, null),
                                (Layout) s.get(Reflection.getOrCreateKotlinClass(Layout.class),null, null));
            }
            case 22: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // FilterResolver pairs Sorter with WallpaperRef, which is also resolved by cases
                // 1, 3 and 23.
                return new FilterResolver((Sorter) s.get(Reflection.getOrCreateKotlinClass(Sorter.class),null, null),
                                (WallpaperRef) s.get(Reflection.getOrCreateKotlinClass(WallpaperRef.class),null, null));
            }
            case 23: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // SearchIndexer takes Cache then WallpaperRef. It mirrors case 22's shape, with
                // Cache in place of Sorter.
                return new SearchIndexer((Cache) s.get(Reflection.getOrCreateKotlinClass(Cache.class),null, null),
                                (WallpaperRef) s.get(Reflection.getOrCreateKotlinClass(WallpaperRef.class),null, null));
            }
            case 24: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Menu takes fifteen values and resolves both Analytics2 and Analytics, which are
                // separate keys and so two distinct lookups. Locale3 here is likewise a different
                // key from Locale2 in case 2.
                return new Menu((Notifications) s.get(Reflection.getOrCreateKotlinClass(Notifications.class),null, null),
                                (KeyMapper) s.get(Reflection.getOrCreateKotlinClass(KeyMapper.class),null, null),
                                (SharedPreferences) s.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class),null, null),
                                (Pager) s.get(Reflection.getOrCreateKotlinClass(Pager.class),null, null),
                                (Analytics2) s.get(Reflection.getOrCreateKotlinClass(Analytics2.class),null, null),
                                (Folders) s.get(Reflection.getOrCreateKotlinClass(Folders.class),null, null),
                                (Extras) s.get(Reflection.getOrCreateKotlinClass(Extras.class),null, null),
                                (Grid) s.get(Reflection.getOrCreateKotlinClass(Grid.class),null, null),
                                (Analytics) s.get(Reflection.getOrCreateKotlinClass(Analytics.class),null, null),
                                (Drag) s.get(Reflection.getOrCreateKotlinClass(Drag.class),null, null),
                                (Playback) s.get(Reflection.getOrCreateKotlinClass(Playback.class),null, null),
                                (Images) s.get(Reflection.getOrCreateKotlinClass(Images.class),null, null),
                                (Intents) s.get(Reflection.getOrCreateKotlinClass(Intents.class),null, null),
                                (Locale3) s.get(Reflection.getOrCreateKotlinClass(Locale3.class),null, null),
                                (Tiles) s.get(Reflection.getOrCreateKotlinClass(Tiles.class),null, null));
            }
            case 25: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // WidgetUpdater resolves Context, then Analytics, then Updater. Updater is not
                // requested by any other case.
                return new WidgetUpdater((Context) s.get(Reflection.getOrCreateKotlinClass(Context.class),null, null),
                                (Analytics) s.get(Reflection.getOrCreateKotlinClass(Analytics.class),null, null),
                                (Updater) s.get(Reflection.getOrCreateKotlinClass(Updater.class),null, null));
            }
            case 26: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Uses Repository2, not Repository. The two are resolved under separate keys.
                return new LogSink((Repository2) s.get(Reflection.getOrCreateKotlinClass(Repository2.class),null, null));
            }
            case 27: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // TaskQueue resolves six keys. Pager, Intents and Folders also appear in case 24,
                // and Backups also appears in case 7.
                return new TaskQueue((Cache) s.get(Reflection.getOrCreateKotlinClass(Cache.class),null, null),
                                (Groups) s.get(Reflection.getOrCreateKotlinClass(Groups.class),null, null),
                                (Pager) s.get(Reflection.getOrCreateKotlinClass(Pager.class),null, null),
                                (Intents) s.get(Reflection.getOrCreateKotlinClass(Intents.class),null, null),
                                (Folders) s.get(Reflection.getOrCreateKotlinClass(Folders.class),null, null),
                                (Backups) s.get(Reflection.getOrCreateKotlinClass(Backups.class),null, null));
            }
            case 28: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // BadgeCounter takes Repository and Permissions. Permissions is the unsuffixed key
                // used by cases 0 and 15, not Permissions2.
                return new BadgeCounter((Repository) s.get(Reflection.getOrCreateKotlinClass(Repository.class),null, null),
                                (Permissions) s.get(Reflection.getOrCreateKotlinClass(Permissions.class),null, null));
            }
            // Reached for every switchId other than 0 to 28. For example, a factory created with
            // 29 or with -1 builds ConfigLoader here instead of failing.
            default: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // ConfigLoader resolves Ads, History, Database and MediaCatalog in that order.
                // Core in case 0 uses the same four keys, but at different argument positions.
                return new ConfigLoader((Ads) s.get(Reflection.getOrCreateKotlinClass(Ads.class),null, null),
                                (History) s.get(Reflection.getOrCreateKotlinClass(History.class),null, null),
                                (Database) s.get(Reflection.getOrCreateKotlinClass(Database.class),null, null),
                                (MediaCatalog) s.get(Reflection.getOrCreateKotlinClass(MediaCatalog.class),null, null));
            }
        }
    }
}

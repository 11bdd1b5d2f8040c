package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

/**
 * Builds the dependency selected by {@code switchId}, resolving its constructor arguments from the scope.
 */
public final class ProviderFactory implements InstanceDefinition {

    /**
     * Fixed at construction. One instance always builds the same type, so a scope needs one
     * ProviderFactory per registered type, each with its own id.
     */
    public final int switchId;
    public ProviderFactory(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Casts scopeObj to Scope in every branch, so a caller passing any other type gets a
     * ClassCastException before anything is resolved. paramsObj is cast to CreationContext the
     * same way, and a null paramsObj passes that cast without error.
     */
    @Override
    public final Object create(Object scopeObj, Object paramsObj) {
        // Each branch resolves its dependencies on every call. Whether repeated calls share
        // instances is decided by the scope, not here.
        switch (switchId) {
            case 0: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Java evaluates constructor arguments left to right, so the dependencies are
                // requested from the scope in exactly the listed order. Reordering the arguments
                // changes the resolution order, which matters if any of them has side effects when
                // first created.
                return new Core((Ads) s.get(TypeKey.of(Ads.class),null, null),
                                (SharedPreferences) s.get(TypeKey.of(SharedPreferences.class),null, null),
                                (Database) s.get(TypeKey.of(Database.class),null, null),
                                (Permissions) s.get(TypeKey.of(Permissions.class),null, null),
                                (MediaCatalog) s.get(TypeKey.of(MediaCatalog.class),null, null),
                                (Billing) s.get(TypeKey.of(Billing.class),null, null),
                                (History) s.get(TypeKey.of(History.class),null, null),
                                (Clipboard) s.get(TypeKey.of(Clipboard.class),null, null),
                                (PackageInspector) s.get(TypeKey.of(PackageInspector.class),null, null),
                                (PackageManager) s.get(TypeKey.of(PackageManager.class),null, null),
                                (Logger2) s.get(TypeKey.of(Logger2.class),null, null),
                                (Drag) s.get(TypeKey.of(Drag.class),null, null));
            }
            case 1: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // resolved for their side effects only; the component takes no arguments
                s.get(TypeKey.of(Config.class),null, null);
                // The requests run in this order, Config first and Intents last, even though none
                // of the results is kept.
                s.get(TypeKey.of(Ads.class),null, null);
                s.get(TypeKey.of(WallpaperRef.class),null, null);
                s.get(TypeKey.of(Preferences.class),null, null);
                s.get(TypeKey.of(Intents.class),null, null);
                // The constructed object receives nothing from the scope. Its only link to those
                // five types is that they have already been requested by the time it exists.
                return new StubComponent();
            }
            case 2: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new UrlRouter((Network) s.get(TypeKey.of(Network.class),null, null),
                                (Preferences) s.get(TypeKey.of(Preferences.class),null, null),
                                (SearchDependencies) s.get(TypeKey.of(SearchDependencies.class),null, null),
                                (Settings) s.get(TypeKey.of(Settings.class),null, null),
                                (Permissions2) s.get(TypeKey.of(Permissions2.class),null, null),
                                (Locale2) s.get(TypeKey.of(Locale2.class),null, null));
            }
            case 3: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // This constructor takes a SettingsReader, and case 5 builds SettingsReader. If
                // the scope resolves that type through this factory, case 5 runs first.
                return new ImageLoader2((WallpaperRef) s.get(TypeKey.of(WallpaperRef.class),null, null),
                                (Storage) s.get(TypeKey.of(Storage.class),null, null),
                                (Drag) s.get(TypeKey.of(Drag.class),null, null),
                                (Playback) s.get(TypeKey.of(Playback.class),null, null),
                                (Logger2) s.get(TypeKey.of(Logger2.class),null, null),
                                (Analytics2) s.get(TypeKey.of(Analytics2.class),null, null),
                                (Crypto) s.get(TypeKey.of(Crypto.class),null, null),
                                (SettingsReader) s.get(TypeKey.of(SettingsReader.class),null, null));
            }
            case 4: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // This constructor takes an ImageLoader2, which case 3 builds. Changing the
                // arguments of case 3 can therefore affect this branch through the scope.
                return new ThemeController((AppHolder) s.get(TypeKey.of(AppHolder.class),null, null),
                                (Config) s.get(TypeKey.of(Config.class),null, null),
                                (ImageLoader2) s.get(TypeKey.of(ImageLoader2.class),null, null),
                                (Storage) s.get(TypeKey.of(Storage.class),null, null),
                                (Logger2) s.get(TypeKey.of(Logger2.class),null, null),
                                (Images) s.get(TypeKey.of(Images.class),null, null),
                                (Ads) s.get(TypeKey.of(Ads.class),null, null));
            }
            case 5: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // A single dependency. Its Playback lookup goes through the scope like every other
                // branch, so no instance is created here directly.
                return new SettingsReader((Playback) s.get(TypeKey.of(Playback.class),null, null));
            }
            case 6: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new NetworkSync((Network) s.get(TypeKey.of(Network.class),null, null),
                                (Preferences) s.get(TypeKey.of(Preferences.class),null, null),
                                (Drag) s.get(TypeKey.of(Drag.class),null, null),
                                (Playback) s.get(TypeKey.of(Playback.class),null, null),
                                (Images) s.get(TypeKey.of(Images.class),null, null),
                                (Downloads) s.get(TypeKey.of(Downloads.class),null, null),
                                (Search) s.get(TypeKey.of(Search.class),null, null),
                                (Ads) s.get(TypeKey.of(Ads.class),null, null),
                                (Cache) s.get(TypeKey.of(Cache.class),null, null));
            }
            case 7: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new DownloadScheduler((Session) s.get(TypeKey.of(Session.class),null, null),
                                (Identity) s.get(TypeKey.of(Identity.class),null, null),
                                (Backups) s.get(TypeKey.of(Backups.class),null, null),
                                (Auth2) s.get(TypeKey.of(Auth2.class),null, null),
                                (Analytics2) s.get(TypeKey.of(Analytics2.class),null, null),
                                (Layout) s.get(TypeKey.of(Layout.class),null, null));
            }
            case 8: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new PlaybackHandler((Session) s.get(TypeKey.of(Session.class),null, null));
            }
            case 9: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Takes the same two types, in the same order, as ListPresenter in case 11. A
                // change to either signature should be checked against the other.
                return new ListBinder((Repository) s.get(TypeKey.of(Repository.class),null, null),
                                (Subscriptions) s.get(TypeKey.of(Subscriptions.class),null, null));
            }
            case 10: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new Bootstrap((Context) s.get(TypeKey.of(Context.class),null, null),
                                (Ads) s.get(TypeKey.of(Ads.class),null, null),
                                (Cache) s.get(TypeKey.of(Cache.class),null, null),
                                (Config) s.get(TypeKey.of(Config.class),null, null),
                                (Crypto) s.get(TypeKey.of(Crypto.class),null, null),
                                (SharedPreferences) s.get(TypeKey.of(SharedPreferences.class),null, null),
                                (Analytics) s.get(TypeKey.of(Analytics.class),null, null));
            }
            case 11: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new ListPresenter((Repository) s.get(TypeKey.of(Repository.class),null, null),
                                (Subscriptions) s.get(TypeKey.of(Subscriptions.class),null, null));
            }
            case 12: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new NotificationHelper((Context) s.get(TypeKey.of(Context.class),null, null),
                                (Settings) s.get(TypeKey.of(Settings.class),null, null),
                                (Ads) s.get(TypeKey.of(Ads.class),null, null));
            }
            case 13: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Cases 13 and 14 each build from a Repository alone. They differ only in the type
                // they construct.
                return new CacheInvalidator((Repository) s.get(TypeKey.of(Repository.class),null, null));
            }
            case 14: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new Icons((Repository) s.get(TypeKey.of(Repository.class),null, null));
            }
            case 15: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Case 0 takes a PackageInspector, and this branch builds that type. Adding a Core
                // dependency here would make the two depend on each other.
                return new PackageInspector((Context) s.get(TypeKey.of(Context.class),null, null),
                                (SharedPreferences) s.get(TypeKey.of(SharedPreferences.class),null, null),
                                (Database) s.get(TypeKey.of(Database.class),null, null),
                                (Billing) s.get(TypeKey.of(Billing.class),null, null),
                                (Drag) s.get(TypeKey.of(Drag.class),null, null),
                                (Permissions) s.get(TypeKey.of(Permissions.class),null, null));
            }
            case 16: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new ViewModelFactory((Repository) s.get(TypeKey.of(Repository.class),null, null),
                                (Wallpapers) s.get(TypeKey.of(Wallpapers.class),null, null),
                                (Options) s.get(TypeKey.of(Options.class),null, null));
            }
            case 17: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Takes only the Context held by the scope. TypeKey.of(Context.class) is matched
                // by that exact key, so a registration under a Context subclass is not picked up
                // through this lookup.
                return new ClockProvider((Context) s.get(TypeKey.of(Context.class),null, null));
            }
            case 18: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new FileIndexer((Ads) s.get(TypeKey.of(Ads.class),null, null),
                                (History) s.get(TypeKey.of(History.class),null, null),
                                (Database) s.get(TypeKey.of(Database.class),null, null));
            }
            case 19: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // This constructor takes a ClockProvider, which case 17 builds from a Context
                // alone.
                return new EventRouter((Network) s.get(TypeKey.of(Network.class),null, null),
                                (Timer) s.get(TypeKey.of(Timer.class),null, null),
                                (Favorites) s.get(TypeKey.of(Favorites.class),null, null),
                                (Analytics2) s.get(TypeKey.of(Analytics2.class),null, null),
                                (ClockProvider) s.get(TypeKey.of(ClockProvider.class),null, null));
            }
            case 20: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new AnalyticsReporter((Session) s.get(TypeKey.of(Session.class),null, null),
                                (Tabs) s.get(TypeKey.of(Tabs.class),null, null),
                                (Identity) s.get(TypeKey.of(Identity.class),null, null),
                                (Auth2) s.get(TypeKey.of(Auth2.class),null, null),
                                (Analytics2) s.get(TypeKey.of(Analytics2.class),null, null),
                                (Layout) s.get(TypeKey.of(Layout.class),null, null));
            }
            case 21: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // The longest argument list in this factory, with twenty-two lookups. Casts are
                // positional, so swapping two arguments of different types fails at runtime with a
                // ClassCastException.
                return new ScreenCoordinator((Ads) s.get(TypeKey.of(Ads.class),null, null),
                                (SharedPreferences) s.get(TypeKey.of(SharedPreferences.class),null, null),
                                (Account) s.get(TypeKey.of(Account.class),null, null),
                                (Cache) s.get(TypeKey.of(Cache.class),null, null),
                                (Permissions2) s.get(TypeKey.of(Permissions2.class),null, null),
                                (Dock) s.get(TypeKey.of(Dock.class),null, null),
                                (Badges) s.get(TypeKey.of(Badges.class),null, null),
                                (Gestures) s.get(TypeKey.of(Gestures.class),null, null),
                                (Shortcuts) s.get(TypeKey.of(Shortcuts.class),null, null),
                                (Drawer) s.get(TypeKey.of(Drawer.class),null, null),
                                (Rotation) s.get(TypeKey.of(Rotation.class),null, null),
                                (Logger3) s.get(TypeKey.of(Logger3.class),null, null),
                                (Notifications) s.get(TypeKey.of(Notifications.class),null, null),
                                (Haptics) s.get(TypeKey.of(Haptics.class),null, null),
                                (Analytics) s.get(TypeKey.of(Analytics.class),null, null),
                                (Preferences) s.get(TypeKey.of(Preferences.class),null, null),
                                (Fonts) s.get(TypeKey.of(Fonts.class),null, null),
                                (Display) s.get(TypeKey.of(Display.class),null, null),
                                (PermissionHost) s.get(TypeKey.of(PermissionHost.class),null, null),
                                (Rules) s.get(TypeKey.of(Rules.class),null, null),
                                (Billing) s.get(TypeKey.of(Billing.class),null, null),
                                (Layout) s.get(TypeKey.of(Layout.class),null, null));
            }
            case 22: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new FilterResolver((Sorter) s.get(TypeKey.of(Sorter.class),null, null),
                                (WallpaperRef) s.get(TypeKey.of(WallpaperRef.class),null, null));
            }
            case 23: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new SearchIndexer((Cache) s.get(TypeKey.of(Cache.class),null, null),
                                (WallpaperRef) s.get(TypeKey.of(WallpaperRef.class),null, null));
            }
            case 24: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new Menu((Notifications) s.get(TypeKey.of(Notifications.class),null, null),
                                (KeyMapper) s.get(TypeKey.of(KeyMapper.class),null, null),
                                (SharedPreferences) s.get(TypeKey.of(SharedPreferences.class),null, null),
                                (Pager) s.get(TypeKey.of(Pager.class),null, null),
                                (Analytics2) s.get(TypeKey.of(Analytics2.class),null, null),
                                (Folders) s.get(TypeKey.of(Folders.class),null, null),
                                (Extras) s.get(TypeKey.of(Extras.class),null, null),
                                (Grid) s.get(TypeKey.of(Grid.class),null, null),
                                (Analytics) s.get(TypeKey.of(Analytics.class),null, null),
                                (Drag) s.get(TypeKey.of(Drag.class),null, null),
                                (Playback) s.get(TypeKey.of(Playback.class),null, null),
                                (Images) s.get(TypeKey.of(Images.class),null, null),
                                (Intents) s.get(TypeKey.of(Intents.class),null, null),
                                (Locale3) s.get(TypeKey.of(Locale3.class),null, null),
                                (Tiles) s.get(TypeKey.of(Tiles.class),null, null));
            }
            case 25: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new WidgetUpdater((Context) s.get(TypeKey.of(Context.class),null, null),
                                (Analytics) s.get(TypeKey.of(Analytics.class),null, null),
                                (Updater) s.get(TypeKey.of(Updater.class),null, null));
            }
            case 26: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Uses Repository2, not Repository. The two are resolved under separate TypeKeys.
                return new LogSink((Repository2) s.get(TypeKey.of(Repository2.class),null, null));
            }
            case 27: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new TaskQueue((Cache) s.get(TypeKey.of(Cache.class),null, null),
                                (Groups) s.get(TypeKey.of(Groups.class),null, null),
                                (Pager) s.get(TypeKey.of(Pager.class),null, null),
                                (Intents) s.get(TypeKey.of(Intents.class),null, null),
                                (Folders) s.get(TypeKey.of(Folders.class),null, null),
                                (Backups) s.get(TypeKey.of(Backups.class),null, null));
            }
            case 28: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                return new BadgeCounter((Repository) s.get(TypeKey.of(Repository.class),null, null),
                                (Permissions) s.get(TypeKey.of(Permissions.class),null, null));
            }
            // Any switchId outside 0 to 28 lands here, including negative values, so a mistyped id
            // silently builds a ConfigLoader instead of failing. Adding a new case means choosing
            // an unused number below or above this range and keeping ConfigLoader as the fallback,
            // or moving it into an explicit case first.
            default: {
                Scope s = (Scope) scopeObj;
                CreationContext p = (CreationContext) paramsObj;
                // Takes the same first three dependencies as FileIndexer in case 18, plus
                // MediaCatalog.
                return new ConfigLoader((Ads) s.get(TypeKey.of(Ads.class),null, null),
                                (History) s.get(TypeKey.of(History.class),null, null),
                                (Database) s.get(TypeKey.of(Database.class),null, null),
                                (MediaCatalog) s.get(TypeKey.of(MediaCatalog.class),null, null));
            }
        }
    }
}

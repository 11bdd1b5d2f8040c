/*
 * Builds one application service per numeric definition id, pulling each constructor argument from
 * a dependency container. The id is fixed when the factory is constructed, so one ServiceFactory
 * instance always builds the same kind of service. Each create call switches on that id, casts the
 * first argument to Container, looks up every dependency by its Kotlin class, and passes the
 * results straight to a constructor. Lookups run top to bottom within a case, so any lookup that
 * throws stops construction before the constructor runs. Ids 0 to 28 each have their own case, and
 * every other int value falls through to the default branch.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.Categorizer;
import dralalio.launcher.niagarald.NiagaraldClient;
import dralalio.launcher.play_store.StoreClient;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;

/**
 * Builds one service per definition id, pulling its dependencies from the container.
 */
public final class ServiceFactory implements SuspendFunction {
    /**
     * Selects the switch case in create; being final, it cannot change after construction, so
     * repeated create calls on one instance keep building the same type of service.
     */
    public final int id;

    /**
     * Stores the definition id without range checks; an id outside 0 to 28, including negatives,
     * is accepted here and only later routed to the default branch of create.
     */
    public ServiceFactory(int i) {
        this.id = i;
    }

    /**
     * Returns a new service object for this factory's id, or the registered listener for id 25.
     * Except for ids 14 and 26, which read neither argument, obj must be a Container or the cast
     * throws ClassCastException. Each value returned by Container.get is cast to the expected
     * type, so a container entry registered under a class key but holding an incompatible object
     * fails here instead of inside the service.
     */
    @Override
    public final Object create(Object obj, Object second) {
        // Worked example: new ServiceFactory(4).create(container, x) looks up Context,
        // SharedPreferences, Clock2 and Permissions2 and returns a LocationCacheImpl; new
        // ServiceFactory(29) or new ServiceFactory(-1) reaches the default branch and returns an
        // AdvertisingService.
        switch (this.id) {
            // Id 0 produces a ContextServices from five dependencies, fetched in the same order as
            // the constructor's parameters.
            case 0:
                Container container = (Container) obj;
                // Reflection.getOrCreateKotlinClass turns the Java class literal into the Kotlin
                // class key that Container.get expects; every lookup in this file uses the same
                // pattern with two trailing null arguments.
                Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Permissions2 permissions2 = (Permissions2) container.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                AppConfig appConfig = (AppConfig) container.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                return new ContextServices(context, sharedPreferences, permissions2, cache, appConfig);
            // Id 1 produces a PageLoader; another definition, id 7, asks the container for a
            // PageLoader, so the container must be able to supply one before that definition can
            // be built.
            case 1:
                Container container2 = (Container) obj;
                Context context1 = (Context) container2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                AppConfig appConfig1 = (AppConfig) container2.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                SharedPreferences sharedPreferences1 = (SharedPreferences) container2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Repository2 repository21 = (Repository2) container2.get(Reflection.getOrCreateKotlinClass(Repository2.class), null, null);
                Marker4 marker41 = (Marker4) container2.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null);
                Preferences preferences = (Preferences) container2.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                // Arguments are passed in the lookup order, which matches the constructor's
                // parameter order; every parameter type differs, so a swapped pair would not
                // compile.
                return new PageLoader(context1, appConfig1, sharedPreferences1, repository21, marker41, preferences);
            // Id 2 produces a BackupManager from a Context, SharedPreferences, the Database,
            // Analytics and Network2; the constructor receives those five values in that order.
            case 2:
                Container container3 = (Container) obj;
                Context context2 = (Context) container3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences2 = (SharedPreferences) container3.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Database database = (Database) container3.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Analytics analytics = (Analytics) container3.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Network2 network2 = (Network2) container3.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null);
                Backend backend = (Backend) container3.get(Reflection.getOrCreateKotlinClass(Backend.class), null, null);
                Account account = (Account) container3.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                Profile profile = (Profile) container3.get(Reflection.getOrCreateKotlinClass(Profile.class), null, null);
                // Only the first five resolved values appear in this constructor call.
                return new BackupManager(context2, sharedPreferences2, database, analytics, network2);
            // Id 3 produces a Launcher combining Context, Logger3, Advertising, Repository2 and
            // the Database; the Database lookup also appears in ids 2 and 11.
            case 3:
                Container container4 = (Container) obj;
                Context context3 = (Context) container4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Logger3 logger3 = (Logger3) container4.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null);
                Advertising advertising = (Advertising) container4.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                Repository2 repository2 = (Repository2) container4.get(Reflection.getOrCreateKotlinClass(Repository2.class), null, null);
                Database database2 = (Database) container4.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                return new Launcher(context3, logger3, advertising, repository2, database2);
            // Id 4 produces a LocationCacheImpl, the worked example above; it needs Clock2 and
            // Permissions2 in addition to Context and SharedPreferences.
            case 4:
                Container container5 = (Container) obj;
                Context context4 = (Context) container5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences3 = (SharedPreferences) container5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Clock2 clock2 = (Clock2) container5.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
                Permissions2 permissions22 = (Permissions2) container5.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                return new LocationCacheImpl(context4, sharedPreferences3, clock2, permissions22);
            // Id 5 produces a LocationSource from only a Context and Preferences, one of the
            // smallest dependency sets in this switch.
            case 5:
                Container container6 = (Container) obj;
                Context context5 = (Context) container6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Preferences preferences2 = (Preferences) container6.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                return new LocationSource(context5, preferences2);
            // Id 6 produces a Mediator; Auth here is a different container key from Auth2, which
            // id 13 requests.
            case 6:
                Container container7 = (Container) obj;
                Context context6 = (Context) container7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Auth auth = (Auth) container7.get(Reflection.getOrCreateKotlinClass(Auth.class), null, null);
                Logger3 logger32 = (Logger3) container7.get(Reflection.getOrCreateKotlinClass(Logger3.class), null, null);
                PermissionHost permissionHost = (PermissionHost) container7.get(Reflection.getOrCreateKotlinClass(PermissionHost.class), null, null);
                Billing billing = (Billing) container7.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                return new Mediator(context6, auth, logger32, permissionHost, billing);
            // Id 7 produces a Dispatcher, whose six dependencies include a PageLoader and a
            // Router.
            case 7:
                Container container8 = (Container) obj;
                Preferences preferences3 = (Preferences) container8.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                Account account2 = (Account) container8.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                SharedPreferences sharedPreferences4 = (SharedPreferences) container8.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Router router = (Router) container8.get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
                // This lookup resolves a whole PageLoader service from the container, not a
                // primitive value, so building a Dispatcher also depends on the PageLoader
                // definition resolving without error.
                PageLoader pageLoader = (PageLoader) container8.get(Reflection.getOrCreateKotlinClass(PageLoader.class), null, null);
                Repository2 repository22 = (Repository2) container8.get(Reflection.getOrCreateKotlinClass(Repository2.class), null, null);
                return new Dispatcher(preferences3, account2, sharedPreferences4, router, pageLoader, repository22);
            // Id 8 produces a HomeController from nine dependencies, including Identity, Locale3,
            // Analytics2, Cache and UserState.
            case 8:
                Container container9 = (Container) obj;
                Identity identity = (Identity) container9.get(Reflection.getOrCreateKotlinClass(Identity.class), null, null);
                SharedPreferences sharedPreferences5 = (SharedPreferences) container9.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                AppConfig appConfig2 = (AppConfig) container9.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                Locale3 locale3 = (Locale3) container9.get(Reflection.getOrCreateKotlinClass(Locale3.class), null, null);
                Analytics2 analytics2 = (Analytics2) container9.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Cache cache2 = (Cache) container9.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Marker4 marker4 = (Marker4) container9.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null);
                Advertising advertising2 = (Advertising) container9.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                UserState userState = (UserState) container9.get(Reflection.getOrCreateKotlinClass(UserState.class), null, null);
                return new HomeController(identity, sharedPreferences5, appConfig2, locale3, analytics2, cache2, marker4, advertising2, userState);
            // Id 9 produces a Wallpaper service from Context, Advertising, Billing,
            // CacheInvalidator, Icons and Search2, in constructor order.
            case 9:
                Container container10 = (Container) obj;
                Context context7 = (Context) container10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Advertising advertising3 = (Advertising) container10.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                Billing billing2 = (Billing) container10.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                CacheInvalidator cacheInvalidator = (CacheInvalidator) container10.get(Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null, null);
                Icons icons = (Icons) container10.get(Reflection.getOrCreateKotlinClass(Icons.class), null, null);
                Search2 search2 = (Search2) container10.get(Reflection.getOrCreateKotlinClass(Search2.class), null, null);
                return new Wallpaper(context7, advertising3, billing2, cacheInvalidator, icons, search2);
            // Id 10 produces a DrawerModel; Intents is looked up before Context here because the
            // lookups follow the DrawerModel parameter order, not a common ordering.
            case 10:
                Container container11 = (Container) obj;
                Intents intents = (Intents) container11.get(Reflection.getOrCreateKotlinClass(Intents.class), null, null);
                Preferences preferences4 = (Preferences) container11.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                Context context8 = (Context) container11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences6 = (SharedPreferences) container11.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                AppConfig appConfig3 = (AppConfig) container11.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                UserState userState2 = (UserState) container11.get(Reflection.getOrCreateKotlinClass(UserState.class), null, null);
                Advertising advertising4 = (Advertising) container11.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                Permissions2 permissions23 = (Permissions2) container11.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                return new DrawerModel(intents, preferences4, context8, sharedPreferences6, appConfig3, userState2, advertising4, permissions23);
            // Id 11 produces Folders from ten dependencies, including Favorites, History,
            // Formatter and a ListPresenter.
            case 11:
                Container container12 = (Container) obj;
                Favorites favorites = (Favorites) container12.get(Reflection.getOrCreateKotlinClass(Favorites.class), null, null);
                Billing billing3 = (Billing) container12.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                Cache cache3 = (Cache) container12.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Database database3 = (Database) container12.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                History history = (History) container12.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                Context context9 = (Context) container12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Permissions2 permissions24 = (Permissions2) container12.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Formatter formatter = (Formatter) container12.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null);
                SharedPreferences sharedPreferences7 = (SharedPreferences) container12.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ListPresenter listPresenter = (ListPresenter) container12.get(Reflection.getOrCreateKotlinClass(ListPresenter.class), null, null);
                return new Folders(favorites, billing3, cache3, database3, history, context9, permissions24, formatter, sharedPreferences7, listPresenter);
            // Id 12 produces Gestures from eight dependencies, including Haptics, Sound and
            // Badges.
            case 12:
                Container container13 = (Container) obj;
                Haptics haptics = (Haptics) container13.get(Reflection.getOrCreateKotlinClass(Haptics.class), null, null);
                Context context10 = (Context) container13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Billing billing4 = (Billing) container13.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                Preferences preferences5 = (Preferences) container13.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                Advertising advertising5 = (Advertising) container13.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                History history2 = (History) container13.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                Sound sound = (Sound) container13.get(Reflection.getOrCreateKotlinClass(Sound.class), null, null);
                Badges badges = (Badges) container13.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                return new Gestures(haptics, context10, billing4, preferences5, advertising5, history2, sound, badges);
            // Id 13 produces an Indexer from ten dependencies; Analytics2 and Auth2 are separate
            // keys from Analytics and Auth used elsewhere.
            case 13:
                Container container14 = (Container) obj;
                Context context11 = (Context) container14.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Cache cache4 = (Cache) container14.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Analytics2 analytics22 = (Analytics2) container14.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Backend backend2 = (Backend) container14.get(Reflection.getOrCreateKotlinClass(Backend.class), null, null);
                Auth2 auth22 = (Auth2) container14.get(Reflection.getOrCreateKotlinClass(Auth2.class), null, null);
                Advertising advertising6 = (Advertising) container14.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                Shortcuts shortcuts = (Shortcuts) container14.get(Reflection.getOrCreateKotlinClass(Shortcuts.class), null, null);
                Tracker tracker = (Tracker) container14.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                Animation animation = (Animation) container14.get(Reflection.getOrCreateKotlinClass(Animation.class), null, null);
                Layout layout = (Layout) container14.get(Reflection.getOrCreateKotlinClass(Layout.class), null, null);
                return new Indexer(context11, cache4, analytics22, backend2, auth22, advertising6, shortcuts, tracker, animation, layout);
            // Id 14 builds a Builder with no dependencies and never casts obj, so it works even
            // when obj is null or not a Container.
            case 14:
                return new Builder();
            // Id 15 produces a Loader from Favorites, Context, Intents, WallpaperRef and Sorter.
            case 15:
                Container container15 = (Container) obj;
                Favorites favorites2 = (Favorites) container15.get(Reflection.getOrCreateKotlinClass(Favorites.class), null, null);
                Context context12 = (Context) container15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Intents intents2 = (Intents) container15.get(Reflection.getOrCreateKotlinClass(Intents.class), null, null);
                WallpaperRef wallpaperRef = (WallpaperRef) container15.get(Reflection.getOrCreateKotlinClass(WallpaperRef.class), null, null);
                Sorter sorter = (Sorter) container15.get(Reflection.getOrCreateKotlinClass(Sorter.class), null, null);
                return new Loader(favorites2, context12, intents2, wallpaperRef, sorter);
            // Id 16 produces a CategoryService from ten dependencies, including the Categorizer,
            // Json, Encoder, Filter and Matcher.
            case 16:
                Container container16 = (Container) obj;
                Backend backend3 = (Backend) container16.get(Reflection.getOrCreateKotlinClass(Backend.class), null, null);
                Locale3 locale32 = (Locale3) container16.get(Reflection.getOrCreateKotlinClass(Locale3.class), null, null);
                Filter filter = (Filter) container16.get(Reflection.getOrCreateKotlinClass(Filter.class), null, null);
                Matcher matcher = (Matcher) container16.get(Reflection.getOrCreateKotlinClass(Matcher.class), null, null);
                AppConfig appConfig4 = (AppConfig) container16.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                SharedPreferences sharedPreferences8 = (SharedPreferences) container16.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Json json = (Json) container16.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                Identity identity2 = (Identity) container16.get(Reflection.getOrCreateKotlinClass(Identity.class), null, null);
                Encoder encoder = (Encoder) container16.get(Reflection.getOrCreateKotlinClass(Encoder.class), null, null);
                Categorizer categorizer = (Categorizer) container16.get(Reflection.getOrCreateKotlinClass(Categorizer.class), null, null);
                return new CategoryService(backend3, locale32, filter, matcher, appConfig4, sharedPreferences8, json, identity2, encoder, categorizer);
            // Id 17 produces a Toolbar2 from Logger2, History, Permissions2, SharedPreferences and
            // Tips.
            case 17:
                Container container17 = (Container) obj;
                Logger2 logger2 = (Logger2) container17.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                History history3 = (History) container17.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                Permissions2 permissions25 = (Permissions2) container17.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                SharedPreferences sharedPreferences9 = (SharedPreferences) container17.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Tips tips = (Tips) container17.get(Reflection.getOrCreateKotlinClass(Tips.class), null, null);
                return new Toolbar2(logger2, history3, permissions25, sharedPreferences9, tips);
            // Id 18 produces an ItemSourceHolder; it requests both Permissions and Permissions2,
            // which are separate container keys.
            case 18:
                Container container18 = (Container) obj;
                Context context13 = (Context) container18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences10 = (SharedPreferences) container18.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                WallpaperRef wallpaperRef2 = (WallpaperRef) container18.get(Reflection.getOrCreateKotlinClass(WallpaperRef.class), null, null);
                Backup backup = (Backup) container18.get(Reflection.getOrCreateKotlinClass(Backup.class), null, null);
                Identity identity3 = (Identity) container18.get(Reflection.getOrCreateKotlinClass(Identity.class), null, null);
                Permissions permissions = (Permissions) container18.get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null);
                Permissions2 permissions26 = (Permissions2) container18.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Advertising advertising7 = (Advertising) container18.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                Updater updater = (Updater) container18.get(Reflection.getOrCreateKotlinClass(Updater.class), null, null);
                return new ItemSourceHolder(context13, sharedPreferences10, wallpaperRef2, backup, identity3, permissions, permissions26, advertising7, updater);
            // Id 19 produces a Startup object from just a Context and SharedPreferences.
            case 19:
                Container container19 = (Container) obj;
                Context context14 = (Context) container19.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences11 = (SharedPreferences) container19.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new Startup(context14, sharedPreferences11);
            // Id 20 produces a CustomIconDao from thirteen dependencies, the largest set here.
            case 20:
                Container container20 = (Container) obj;
                Drag drag = (Drag) container20.get(Reflection.getOrCreateKotlinClass(Drag.class), null, null);
                Playback playback = (Playback) container20.get(Reflection.getOrCreateKotlinClass(Playback.class), null, null);
                Logger2 logger22 = (Logger2) container20.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                Rotation rotation = (Rotation) container20.get(Reflection.getOrCreateKotlinClass(Rotation.class), null, null);
                History history4 = (History) container20.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                Encoder encoder2 = (Encoder) container20.get(Reflection.getOrCreateKotlinClass(Encoder.class), null, null);
                Wallet wallet = (Wallet) container20.get(Reflection.getOrCreateKotlinClass(Wallet.class), null, null);
                // The first seven arguments come from local variables and the last six from
                // lookups written inside the argument list; Java evaluates arguments left to
                // right, so all thirteen lookups still run in the written order before the
                // constructor is called.
                return new CustomIconDao(drag, playback, logger22, rotation, history4, encoder2, wallet, (Ads) container20.get(Reflection.getOrCreateKotlinClass(Ads.class), null, null), (Clipboard) container20.get(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null), (MediaCatalog) container20.get(Reflection.getOrCreateKotlinClass(MediaCatalog.class), null, null), (PackageInspector) container20.get(Reflection.getOrCreateKotlinClass(PackageInspector.class), null, null), (Wallpapers) container20.get(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, null), (Marker4) container20.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null));
            // Id 21 produces a StoreClient from Context, Network2 and SharedPreferences.
            case 21:
                Container container21 = (Container) obj;
                Context context15 = (Context) container21.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Network2 network22 = (Network2) container21.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null);
                SharedPreferences sharedPreferences12 = (SharedPreferences) container21.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new StoreClient(context15, network22, sharedPreferences12);
            // Id 22 produces an ItemRepository from AppConfig, SharedPreferences, Locale3,
            // Backend, Matcher and Network2.
            case 22:
                Container container22 = (Container) obj;
                AppConfig appConfig5 = (AppConfig) container22.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                SharedPreferences sharedPreferences13 = (SharedPreferences) container22.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Locale3 locale33 = (Locale3) container22.get(Reflection.getOrCreateKotlinClass(Locale3.class), null, null);
                Backend backend4 = (Backend) container22.get(Reflection.getOrCreateKotlinClass(Backend.class), null, null);
                Matcher matcher2 = (Matcher) container22.get(Reflection.getOrCreateKotlinClass(Matcher.class), null, null);
                Network2 network23 = (Network2) container22.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null);
                return new ItemRepository(appConfig5, sharedPreferences13, locale33, backend4, matcher2, network23);
            // Id 23 produces Reminders from SharedPreferences, Account and Options.
            case 23:
                Container container23 = (Container) obj;
                SharedPreferences sharedPreferences14 = (SharedPreferences) container23.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Account account3 = (Account) container23.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                Options options = (Options) container23.get(Reflection.getOrCreateKotlinClass(Options.class), null, null);
                return new Reminders(sharedPreferences14, account3, options);
            // Id 24 returns a HelpViewHost built with the constant 0 and no container
            // dependencies, but the Registry lookup still runs first, so a failing Registry lookup
            // stops this case before the HelpViewHost is created.
            case 24:
                Container container24 = (Container) obj;
                Registry registry = (Registry) container24.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
                return new HelpViewHost(0);
            // Id 25 builds a listener instead of a plain service: the new Listener is registered
            // on the backend client and that same Listener is returned.
            case 25:
                Container container25 = (Container) obj;
                Advertising advertising8 = (Advertising) container25.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                Backend backend5 = (Backend) container25.get(Reflection.getOrCreateKotlinClass(Backend.class), null, null);
                Marker4 marker42 = (Marker4) container25.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null);
                // A new Listener is created on each call, so each create call for id 25 yields a
                // distinct object.
                Listener listener = new Listener();
                ((NiagaraldClient) backend5).listeners.addIfAbsent(listener);
                // The Backend from the container is cast to its concrete client class to reach its
                // listeners collection, so a container holding another Backend implementation
                // makes this line throw ClassCastException; addIfAbsent avoids registering the
                // same listener object twice.
                Validator.log.info("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                // The info-level log is written only after registration, so the message appears
                // only when the listener has been added or was already present.
                return listener;
            // Returns the registered listener so the container can hold the same instance the
            // backend client notifies.
            case 26:
                // Id 26 builds an Observer without touching obj, like id 14.
                return new Observer();
            // Id 27 produces a Presenter from UserState and SharedPreferences.
            case 27:
                Container container26 = (Container) obj;
                UserState userState3 = (UserState) container26.get(Reflection.getOrCreateKotlinClass(UserState.class), null, null);
                SharedPreferences sharedPreferences15 = (SharedPreferences) container26.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new Presenter(userState3, sharedPreferences15);
            // Id 28 produces an Exporter; the single lookup is written inline, so obj is still
            // cast to Container and the Categorizer is still resolved by its Kotlin class key.
            case 28:
                return new Exporter((Categorizer) ((Container) obj).get(Reflection.getOrCreateKotlinClass(Categorizer.class), null, null));
            // Reached for every id that is not 0 to 28, including negatives and values of 29 or
            // more; it builds an AdvertisingService, so an out-of-range id yields this service
            // instead of failing.
            default:
                Container container27 = (Container) obj;
                Context context16 = (Context) container27.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences sharedPreferences16 = (SharedPreferences) container27.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Advertising advertising9 = (Advertising) container27.get(Reflection.getOrCreateKotlinClass(Advertising.class), null, null);
                AdvertisingConfig advertisingConfig = (AdvertisingConfig) container27.get(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), null, null);
                // AdvertisingService takes Context, SharedPreferences, Advertising and
                // AdvertisingConfig, in the same order they were looked up.
                return new AdvertisingService(context16, sharedPreferences16, advertising9, advertisingConfig);
        }
    }
}

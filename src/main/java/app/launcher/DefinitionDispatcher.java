package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.niagarald.RemoteClient;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.error.NoDefinitionFoundException;

/** Builds the dependency definitions and click actions selected by {@link #index}. */
public final class DefinitionDispatcher implements Function2<Object, Object, Object> {
    /**
     * Chosen once in the constructor and never changed, so each instance always runs the same
     * branch of invoke. Values 0 to 28 pick a numbered case; any other int, including negatives,
     * falls through to the default branch.
     */
    public final int index;

    /**
     * The value is stored without any range check, because every int is valid: out-of-range values
     * simply select the default branch.
     */
    public DefinitionDispatcher(int i) {
        this.index = i;
    }

    /**
     * The meaning of both arguments depends on index. Definition branches expect a Container and a
     * CreationContext, click branches expect a holder and a View, case 7 expects a File and an
     * IOException, and case 8 expects a TaskHandle and a TaskEvent. Passing the wrong types for an
     * index fails at the first cast with a ClassCastException. The result is either the built
     * object or Unit.INSTANCE for actions.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts its arguments before doing anything else, so a type mismatch fails
        // before any container lookup or side effect takes place.
        switch (this.index) {
            case 0: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Each lookup passes the Kotlin class from Reflection plus two nulls to
                // container.get and casts the result. As case 16 shows, a missing definition
                // surfaces as a NoDefinitionFoundException from this call.
                final LauncherState launcherState = (LauncherState) container.get(Reflection.getOrCreateKotlinClass(LauncherState.class), null, null);
                // The store receives the resolved state, so building it also resolves
                // LauncherState. Case 28 is one branch that can build a LauncherState.
                return new LauncherStore(launcherState);
            }
            case 1: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final LauncherState launcherState = (LauncherState) container.get(Reflection.getOrCreateKotlinClass(LauncherState.class), null, null);
                container.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                throw new ClassCastException();
            }
            // The LauncherState lookup still runs even though Presenter is built without
            // arguments. This branch therefore fails whenever LauncherState cannot be resolved,
            // and it creates that state first if the container does not hold one yet.
            case 2: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final LauncherState launcherState = (LauncherState) container.get(Reflection.getOrCreateKotlinClass(LauncherState.class), null, null);
                return new Presenter();
            }
            case 3: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // As in case 2, this lookup runs before the helper is built. Resolving
                // ScreenHelper can trigger whatever definition supplies it, including that
                // definition's own lookups.
                final ScreenHelper screenHelper = (ScreenHelper) container.get(Reflection.getOrCreateKotlinClass(ScreenHelper.class), null, null);
                return new SimpleHelper();
            }
            case 4: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // The five lookups run in this order, and their results are passed to the
                // constructor in the same order. If the order is changed, the argument list must
                // change to match, or the wrong dependency lands in each slot.
                final ThemeProvider themeProvider = (ThemeProvider) container.get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, null);
                final IconProvider iconProvider = (IconProvider) container.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null);
                final CacheStore cacheStore = (CacheStore) container.get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null);
                final Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                final LauncherState launcherState = (LauncherState) container.get(Reflection.getOrCreateKotlinClass(LauncherState.class), null, null);
                return new PermissionSnapshot(themeProvider, iconProvider, cacheStore, account, launcherState);
            }
            case 5: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Eight dependencies are resolved eagerly, one after another, before the Dashboard
                // exists. A failure in any later lookup discards the objects the earlier lookups
                // produced.
                final BackupManager backupManager = (BackupManager) container.get(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null);
                final SyncManager syncManager = (SyncManager) container.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                final Router router = (Router) container.get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
                final Navigator navigator = (Navigator) container.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                final Analytics analytics = (Analytics) container.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                final Notifier notifier = (Notifier) container.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
                final Scheduler scheduler = (Scheduler) container.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null);
                final Clock clock = (Clock) container.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                return new Dashboard(backupManager, syncManager, router, navigator, analytics, notifier, scheduler, clock);
            }
            case 6: {
                // The holder is assigned to a HelpDialog variable, which compiles only because
                // HelpDialogHolder is a HelpDialog. Its activity field is what the action launches
                // from; the View argument is not read.
                final HelpDialog dialog = (HelpDialogHolder) obj;
                final View view = (View) obj2;
                // The intent uses the platform action that opens the system downloads screen. It
                // is started through ActivityLauncher with the dialog's activity and null as the
                // third argument.
                ActivityLauncher.start(new Intent("android.intent.action.VIEW_DOWNLOADS"), dialog.activity, null);
                // Click actions must return Unit.INSTANCE because the callback is typed as a
                // Kotlin function returning Unit.
                return Unit.INSTANCE;
            }
            case 7: {
                // The File argument is not read. This branch only rethrows the IOException it is
                // given, unchanged and unwrapped.
                final File file = (File) obj;
                // The throw keyword here only satisfies Java's flow analysis. sneakyThrow never
                // returns, so the IOException reaches the caller as is, even though invoke
                // declares no checked exceptions.
                throw sneakyThrow((IOException) obj2);
            }
            case 8: {
                // Both arguments are cast, so a wrong type still fails fast. Otherwise the branch
                // does nothing and reports completion with Unit.
                final TaskHandle taskHandle = (TaskHandle) obj;
                final TaskEvent taskEvent = (TaskEvent) obj2;
                return Unit.INSTANCE;
            }
            case 9: {
                final HelpDialog dialog = (HelpDialogHolder) obj;
                final View view = (View) obj2;
                // Opens a fixed help-article address with the dialog's activity as context. The
                // clicked View is not used.
                LinkOpener.open(dialog.activity, "https://help.homeapp.example/article/102-launcher-not-staying-as-default");
                return Unit.INSTANCE;
            }
            case 10: {
                final HelpDialog dialog = (HelpDialogHolder) obj;
                final View view = (View) obj2;
                // Same pattern as case 9, with a different fixed article address.
                LinkOpener.open(dialog.activity, "https://help.homeapp.example/article/136-severe-issues");
                return Unit.INSTANCE;
            }
            case 11: {
                // A click handler that only checks its argument types and performs no action.
                final ClickContext clickContext = (ClickContext) obj;
                final View view = (View) obj2;
                return Unit.INSTANCE;
            }
            case 12: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Exposes one field of SettingsHolder as a definition of its own, so consumers can
                // depend on the settings object without depending on the holder. The holder is
                // looked up again on every invoke.
                return ((SettingsHolder) container.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null)).settings;
            }
            case 13: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Same as case 12, returning the holder's themeSettings field instead.
                return ((SettingsHolder) container.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null)).themeSettings;
            }
            case 14: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Builds a kotlinx.serialization Json starting from Json.Default and applying an
                // ActionHandler(25) builder block. The container is not consulted, and each invoke
                // creates a new Json.
                return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new ActionHandler(25));
            }
            case 15: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Same holder-field pattern as cases 12 and 13, returning layoutSettings.
                return ((SettingsHolder) container.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null)).layoutSettings;
            }
            case 16: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Context context;
                try {
                    // Never runs; lets the checked exception be caught below.
                    if (false) {
                        throw (NoDefinitionFoundException) null;
                    }
                    // Only this single lookup sits inside the try. A missing Context is translated
                    // into a clearer error, while any failure elsewhere in the branch would
                    // propagate untouched.
                    context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                } catch (NoDefinitionFoundException ex) {
                    // The replacement exception is thrown as is through sneakyThrow, without a
                    // RuntimeException wrapper. Its message tells the developer to register a
                    // Context with androidContext() in the Koin setup.
                    throw sneakyThrow(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
                }
                // The file name must stay the same, or values already saved under the old name stop
                // being read.
                return context.getSharedPreferences("dralalio.launcher_preferences", Context.MODE_PRIVATE);
            }
            case 17: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Unlike case 16, a missing Context here is not translated, so the container's own
                // exception reaches the caller.
                return ((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getPackageManager();
            }
            case 18: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                // This is the app's own Json class, built from stored preferences and a Cache; it
                // is unrelated to the kotlinx Json returned by case 14. The SharedPreferences
                // lookup resolves whatever definition supplies that type, such as the one case 16
                // builds.
                return new Json(sharedPreferences, cache);
            }
            case 19: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // The Preferences definition is cast down to PreferencesImpl to reach its copier
                // field. If Preferences is bound to any other implementation, this branch throws a
                // ClassCastException.
                final Copier copier = ((PreferencesImpl) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null)).copier;
                return new CopyingService(copier);
            }
            case 20: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final Consent consent = (Consent) container.get(Reflection.getOrCreateKotlinClass(Consent.class), null, null);
                // The IndexedProvider wraps the container with selector 2. Because LazyKt.lazy
                // defaults to synchronized mode, the provider runs at most once, on the first read
                // of the value, and not while this definition is being built.
                final IndexedProvider indexedProvider = new IndexedProvider(container, 2);
                final Lazy<Object> lazyProvider = LazyKt.lazy(indexedProvider);
                // The source receives the Lazy itself rather than its value. Whatever selector 2
                // resolves therefore does not have to exist when UserHandleSource is created.
                return new UserHandleSource(context, consent, lazyProvider);
            }
            case 21: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final SettingsHolder settingsHolder = (SettingsHolder) container.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null);
                final Consent consent = (Consent) container.get(Reflection.getOrCreateKotlinClass(Consent.class), null, null);
                final AppSettings appSettings = (AppSettings) container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                final Network2 network2 = (Network2) container.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null);
                final AppConfig appConfig = (AppConfig) container.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                final Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final Locale3 locale3 = (Locale3) container.get(Reflection.getOrCreateKotlinClass(Locale3.class), null, null);
                final Matcher matcher = (Matcher) container.get(Reflection.getOrCreateKotlinClass(Matcher.class), null, null);
                final Marker4 marker4 = (Marker4) container.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null);
                final Sharing sharing = (Sharing) container.get(Reflection.getOrCreateKotlinClass(Sharing.class), null, null);
                final Ads ads = (Ads) container.get(Reflection.getOrCreateKotlinClass(Ads.class), null, null);
                // Only the apiKey field of the holder is passed, not the holder itself. The twelve
                // constructor arguments follow the same order as the lookups above, so reordering
                // one side means reordering the other.
                return new RemoteClient(settingsHolder.apiKey, consent, appSettings, network2, appConfig, context, sharedPreferences, locale3, matcher, marker4, sharing, ads);
            }
            case 22: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                // Selector 3 is deferred in the same way as in case 20. SessionStore gets the
                // Lazy, and the dependency is resolved only on first access.
                final IndexedProvider indexedProvider = new IndexedProvider(container, 3);
                final Lazy<Object> lazyProvider = LazyKt.lazy(indexedProvider);
                return new SessionStore(context, sharedPreferences, account, lazyProvider);
            }
            case 23: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Twenty-four dependencies are resolved eagerly in this order and passed to
                // Repository in the same order. Each lookup may in turn build its own dependencies
                // first, so this one branch can instantiate a large part of the graph.
                final AppSettings appSettings = (AppSettings) container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                final SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                final History history = (History) container.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                final Wallet wallet = (Wallet) container.get(Reflection.getOrCreateKotlinClass(Wallet.class), null, null);
                final Preferences preferences = (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                final UserState userState = (UserState) container.get(Reflection.getOrCreateKotlinClass(UserState.class), null, null);
                final Billing billing = (Billing) container.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                final Clipboard clipboard = (Clipboard) container.get(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null);
                final ThemeStore themeStore = (ThemeStore) container.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null);
                final Permissions2 permissions = (Permissions2) container.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                final ViewModelFactory viewModelFactory = (ViewModelFactory) container.get(Reflection.getOrCreateKotlinClass(ViewModelFactory.class), null, null);
                final ReminderStore reminderStore = (ReminderStore) container.get(Reflection.getOrCreateKotlinClass(ReminderStore.class), null, null);
                final Updater updater = (Updater) container.get(Reflection.getOrCreateKotlinClass(Updater.class), null, null);
                final ListBinder listBinder = (ListBinder) container.get(Reflection.getOrCreateKotlinClass(ListBinder.class), null, null);
                final Subscriptions subscriptions = (Subscriptions) container.get(Reflection.getOrCreateKotlinClass(Subscriptions.class), null, null);
                final RuleEngine ruleEngine = (RuleEngine) container.get(Reflection.getOrCreateKotlinClass(RuleEngine.class), null, null);
                final Wallpapers wallpapers = (Wallpapers) container.get(Reflection.getOrCreateKotlinClass(Wallpapers.class), null, null);
                final PackageInspector packageInspector = (PackageInspector) container.get(Reflection.getOrCreateKotlinClass(PackageInspector.class), null, null);
                final Storage storage = (Storage) container.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
                final Images images = (Images) container.get(Reflection.getOrCreateKotlinClass(Images.class), null, null);
                final Logger2 logger = (Logger2) container.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                final Consent consent = (Consent) container.get(Reflection.getOrCreateKotlinClass(Consent.class), null, null);
                final Haptics haptics = (Haptics) container.get(Reflection.getOrCreateKotlinClass(Haptics.class), null, null);
                return new Repository(appSettings, sharedPreferences, account, history, wallet, preferences, userState, billing, clipboard, themeStore, permissions, viewModelFactory, reminderStore, updater, listBinder, subscriptions, ruleEngine, wallpapers, packageInspector, storage, images, logger, consent, haptics);
            }
            case 24: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                final Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                final Gestures gestures = (Gestures) container.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null);
                final Animation animation = (Animation) container.get(Reflection.getOrCreateKotlinClass(Animation.class), null, null);
                final Preferences preferences = (Preferences) container.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                // The lazy for selector 4 is created between the eager lookups, but it resolves
                // nothing until Shortcuts reads it.
                final IndexedProvider indexedProvider = new IndexedProvider(container, 4);
                final Lazy<Object> lazyProvider = LazyKt.lazy(indexedProvider);
                // This resolves LauncherStore, which case 0 builds from a LauncherState. Through
                // that path, creating Shortcuts can also create the launcher state.
                final LauncherStore launcherStore = (LauncherStore) container.get(Reflection.getOrCreateKotlinClass(LauncherStore.class), null, null);
                return new Shortcuts(account, cache, gestures, animation, preferences, lazyProvider, launcherStore);
            }
            case 25: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Reading Firebase.INSTANCE only touches the Kotlin object. The container and the
                // CreationContext play no part in this branch.
                final Firebase messagingState = Firebase.INSTANCE;
                final FirebaseMessaging instance;
                // Locking FirebaseMessaging.class serializes this retrieval with any other code
                // that synchronizes on the same class object.
                synchronized (FirebaseMessaging.class) {
                    // Uses the default FirebaseApp. If that app was never initialized,
                    // FirebaseApp.getInstance throws IllegalStateException, and no instance is
                    // returned.
                    instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }
                return instance;
            }
            case 26: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                final ViewState viewState = (ViewState) container.get(Reflection.getOrCreateKotlinClass(ViewState.class), null, null);
                final Crypto crypto = (Crypto) container.get(Reflection.getOrCreateKotlinClass(Crypto.class), null, null);
                // Three eager lookups are passed to Vault in the same order they are resolved.
                return new Vault(cache, viewState, crypto);
            }
            case 27: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                // Resolving Vault can run the definition from case 26 first, so a Bridge depends
                // transitively on Cache, ViewState and Crypto.
                final Vault vault = (Vault) container.get(Reflection.getOrCreateKotlinClass(Vault.class), null, null);
                final Permissions2 permissions = (Permissions2) container.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                return new Bridge(vault, permissions);
            }
            case 28: {
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Two separate providers, selectors 5 and 6, each get their own Lazy. Both stay
                // unresolved until LauncherState reads them, while the nineteen other dependencies
                // are resolved right away.
                final IndexedProvider firstIndexedProvider = new IndexedProvider(container, 5);
                final Lazy<Object> firstLazyProvider = LazyKt.lazy(firstIndexedProvider);
                final IndexedProvider secondIndexedProvider = new IndexedProvider(container, 6);
                final Lazy<Object> secondLazyProvider = LazyKt.lazy(secondIndexedProvider);
                final Display display = (Display) container.get(Reflection.getOrCreateKotlinClass(Display.class), null, null);
                final Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                final ViewState viewState = (ViewState) container.get(Reflection.getOrCreateKotlinClass(ViewState.class), null, null);
                final Gateway gateway = (Gateway) container.get(Reflection.getOrCreateKotlinClass(Gateway.class), null, null);
                final Encoder encoder = (Encoder) container.get(Reflection.getOrCreateKotlinClass(Encoder.class), null, null);
                final Permissions2 permissions = (Permissions2) container.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                final Session session = (Session) container.get(Reflection.getOrCreateKotlinClass(Session.class), null, null);
                final Widgets widgets = (Widgets) container.get(Reflection.getOrCreateKotlinClass(Widgets.class), null, null);
                final History history = (History) container.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                final Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                final Tasks tasks = (Tasks) container.get(Reflection.getOrCreateKotlinClass(Tasks.class), null, null);
                final Theme theme = (Theme) container.get(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                final Updates updates = (Updates) container.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                final Telemetry telemetry = (Telemetry) container.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null);
                final AppSettings appSettings = (AppSettings) container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                final Billing billing = (Billing) container.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                final Crypto crypto = (Crypto) container.get(Reflection.getOrCreateKotlinClass(Crypto.class), null, null);
                // The twenty-one arguments follow the lookup order, with both lazies placed right
                // after SharedPreferences. That position is where they are created, not where they
                // are resolved.
                return new LauncherState(context, sharedPreferences, firstLazyProvider, secondLazyProvider, display, account, viewState, gateway, encoder, permissions,
                        session, widgets, history, cache, tasks, theme, updates, telemetry, appSettings, billing, crypto);
            }
            default: {
                // Reached for any index outside 0 to 28.
                final Container container = (Container) obj;
                final CreationContext creationContext = (CreationContext) obj2;
                final Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences = (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final Display display = (Display) container.get(Reflection.getOrCreateKotlinClass(Display.class), null, null);
                final Account account = (Account) container.get(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                final ViewState viewState = (ViewState) container.get(Reflection.getOrCreateKotlinClass(ViewState.class), null, null);
                final Gateway gateway = (Gateway) container.get(Reflection.getOrCreateKotlinClass(Gateway.class), null, null);
                final Encoder encoder = (Encoder) container.get(Reflection.getOrCreateKotlinClass(Encoder.class), null, null);
                final Permissions2 permissions = (Permissions2) container.get(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                final Session session = (Session) container.get(Reflection.getOrCreateKotlinClass(Session.class), null, null);
                final WidgetHost widgetHost = (WidgetHost) container.get(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null);
                final History history = (History) container.get(Reflection.getOrCreateKotlinClass(History.class), null, null);
                final Cache cache = (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                final Tasks tasks = (Tasks) container.get(Reflection.getOrCreateKotlinClass(Tasks.class), null, null);
                final Theme theme = (Theme) container.get(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                final Updates updates = (Updates) container.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
                final Telemetry telemetry = (Telemetry) container.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null);
                final AppSettings appSettings = (AppSettings) container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                final Billing billing = (Billing) container.get(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                final Crypto crypto = (Crypto) container.get(Reflection.getOrCreateKotlinClass(Crypto.class), null, null);
                // All nineteen lookups above run before ScreenHelper is built without arguments.
                // Every one of those types must therefore resolve, or this branch fails even
                // though none of the results is used.
                return new ScreenHelper();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the erased cast lets any
        // Throwable escape without a throws clause. The declared RuntimeException return is never
        // produced, which is why callers write throw sneakyThrow(...) to keep Java's flow analysis
        // satisfied.
        throw (T) thrown;
    }
}

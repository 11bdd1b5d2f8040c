/*
 * Declares a Koin module of singletons: each definition is built once per container, when it is
 * first requested. Several take their inputs from the container with get; for example, Wallet is
 * built from the shared Database. Platform services come from the Android context the container
 * was started with. Three entries expose an existing definition under another type by casting, and
 * three supply empty anonymous implementations of interfaces.
 */
package dralalio.launcher

import android.os.Process
import android.util.Log
import android.os.UserManager
import app.launcher.*
import dralalio.launcher.categorization.Categorizer
import dralalio.launcher.niagarald.NiagaraldClient
import dralalio.launcher.savesystem.Database
import dralalio.launcher.theming.WallpaperController
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The services the registry's definitions look up that no other module defines, each a single of
 * its holder, so that the registry's definitions resolve (the PermissionHost is HomeActivity's).
 * The category database's data version is 1.
 */
val dependencyModule = module {
    // These are the Resources of the context passed to androidContext, shared by every definition
    // that asks for Resources.
    single { androidContext().resources }
    single<Cache> { LiveCache() }
    single<Preferences> { PreferencesImpl() }
    single { UserState(androidContext().getSystemService(UserManager::class.java)) }
    single { Wallet(get<Database>()) }
    single { SurveyDialogHost(androidContext()) }
    // The third argument is resolved by type from the container; the current process's user handle
    // fills the last slot.
    single { MediaCatalog(androidContext(), null, get(), null, Process.myUserHandle()) }
    single<WallpaperAccess> { WallpaperController(androidContext()) }
    // Vault resolves by fetching the Module58 singleton and casting it, so both types share one
    // instance; if that instance is not a Vault, resolving Vault throws ClassCastException.
    single { get<Module58>() as Vault }
    // This follows the same pattern: Shortcuts is the Module41 instance, cast.
    single { get<Module41>() as Shortcuts }
    single<Backend> { NiagaraldClient() }
    single { ApiService(get<Database>().openHelper) }
    single { Crypto(androidContext()) }
    single<Connectivity> { DefaultConnectivity(androidContext()) }
    // The database file object is built inside this definition and handed only to the Categorizer.
    single { Categorizer(CategoryDatabaseFile(AppsDatabaseProvider(androidContext())), 1) }
    // CacheStore is the CacheLoader instance seen through the CacheStore type, so the two never
    // diverge.
    single<CacheStore> { get<CacheLoader>() as CacheStore }
    // Anonymous objects with empty bodies compile only if these interfaces have no abstract
    // members, so each member falls back to its interface default.
    single<Drag> { object : Drag {} }
    single<Marker4> { object : Marker4 {} }
    single<Auth2> { object : Auth2 {} }
    single { ServiceHolder() }
    // The definitions from here on take nothing from the container, so the order in which they are
    // created does not matter.
    single { Account() }; single { Ads() }; single { Advertising() }; single { AdvertisingConfig() }
    single { Analytics() }; single { Analytics2() }; single { AppConfig() }; single { AppSettings() }
    single { Auth() }; single { Backups() }; single { Badges() }; single { Billing() }
    single { Clock2() }; single { Config() }; single { Consent() }; single { Desktop() }; single { Display() }
    single { Encoder() }; single { Filter() }; single { Gateway() }; single { Haptics() }; single { History() }
    single { IconProvider() }; single { Identity() }; single { KeyMapper() }; single { Locale3() }
    single { Logger2() }; single { Logger3() }; single { Matcher() }; single { Network2() }
    single { Notifications() }; single { Options() }; single { Pager() }; single { Permissions() }
    single { Permissions2() }; single { Playback() }; single { Profile() }; single { Repository2() }
    single { Router() }; single { Search2() }; single { Settings() }; single { Sound() }; single { Storage() }
    single { Sync() }; single { SyncManager() }; single { Tabs() }; single { Theme() }; single { ThemeProvider() }
    single { Tips() }; single { Updater() }; single { ViewState() }; single { WallpaperRef() }
    single { WidgetHost() }; single { Widgets() }; single { Animation() }; single { Clipboard() }; single { Dock() }
    single { Extras() }; single { Formatter() }; single { Groups() }; single { Haptic() }; single { Hidden() }
    single { Images() }; single { Recents() }; single { ReminderStore() }; single { Rotation() }; single { RuleEngine() }
    single { Search() }; single { Sensor() }; single { Sharing() }; single { Stats() }; single { Suggestions() }
    single { Tasks() }; single { Telemetry() }; single { ThemeStore() }; single { Themes() }; single { Tiles() }
    single { Tracker() }; single { Updates() }; single { Clock() }; single { Downloads() }; single { Drawer() }
    single { Drawers() }; single { Fonts() }; single { Labels() }; single { Notifier() }; single { Pages() }
    single { Refresher() }; single { Rules() }; single { Runner() }; single { Scheduler() }; single { SearchDependencies() }
    single { Sounds() }; single { Timer() }; single { Gallery() }; single { Hints() }
    // When the callback is invoked, it only writes an info log line under the "Survey" tag.
    single { SurveyCallback { Log.i("Survey", "An answer declined to answer a question") } }
}

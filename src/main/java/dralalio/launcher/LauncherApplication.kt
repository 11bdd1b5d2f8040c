package dralalio.launcher

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.os.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import app.launcher.calculatorModule
import app.launcher.shortcutModule
import dralalio.launcher.savesystem.Database
import dralalio.launcher.savesystem.databaseModule
import app.launcher.ActionFunction2
import app.launcher.ItemStore
import app.launcher.MediaCatalog
import app.launcher.Permissions
import app.launcher.ShortcutFactory
import app.launcher.SyncTask
import app.launcher.SyncWriter
import app.launcher.UserProfiles
import app.launcher.Wallpaper
import app.launcher.WidgetRecord
import app.launcher.ActionHandler
import app.launcher.Binding
import app.launcher.CopyingService
import app.launcher.Dashboard
import app.launcher.DefinitionDispatcher
import app.launcher.Json
import app.launcher.LauncherStore
import app.launcher.MigrationHelper
import app.launcher.PermissionSnapshot
import app.launcher.SimpleHelper
import app.launcher.UserHandleSource
import app.launcher.Registry
import app.launcher.ServiceRegistry2
import app.launcher.SettingsHolder
import org.koin.dsl.module

/** Starts the dependency-injection container with the program's modules. */
class LauncherApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Stops any container already running in this process, since startKoin throws when one is
        // already started.
        stopKoin()
        startKoin {
            androidContext(this@LauncherApplication)
            modules(appModules())
        }
        // A full refresh of the App and Shortcut rows when the launcher starts (once the main thread has
        // finished starting it), and one for a package when it is added, changed or removed.
        Handler(Looper.getMainLooper()).post { resync(1, null) }
        getSystemService(LauncherApps::class.java).registerCallback(object : LauncherApps.Callback() {
            override fun onPackageAdded(packageName: String, user: UserHandle) { resync(3, packageName) }
            override fun onPackageChanged(packageName: String, user: UserHandle) { resync(3, packageName) }
            override fun onPackageRemoved(packageName: String, user: UserHandle) { resync(3, packageName) }
            // Bulk availability changes start no re-sync; only single-package events do.
            override fun onPackagesAvailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) {}
            override fun onPackagesUnavailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) {}
        })
    }

    /** Where the re-syncs run: off the main thread, one after another. */
    val syncScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /**
     * Re-syncs the database with the installed apps and live shortcuts (ActionFunction2 17) in one
     * transaction, with the container's objects. For a target package (mode 3) its activities with no
     * App row get one first, and its rows with no activity left are removed.
     */
    fun resync(mode: Int, targetPackage: String?): Job = syncScope.launch {
        // The container is read when the re-sync runs, so startKoin must have run before then.
        val koin = GlobalContext.get()
        val database = koin.get<Database>()
        val permissions = koin.get<Permissions>()
        val wallpaper = koin.get<Wallpaper>()
        val users = UserProfiles(getSystemService(UserManager::class.java), koin.get())
        val task = SyncTask(database, permissions, mode, wallpaper, users, koin.get<MediaCatalog>(), System.currentTimeMillis(),
            targetPackage, SyncTask.Sink { ShortcutFactory(permissions) }, false, koin.get<ItemStore>(), false)
        val writer = SyncWriter(database, null)
        // Removals, additions and the full sync commit together or not at all.
        database.runInTransaction {
            if (targetPackage != null) {
                val records = database.packages.records
                val rows = records.filter { it.packageName == targetPackage }
                val live = wallpaper.activities.filter { it.componentName.packageName == targetPackage }
                fun serial(info: LauncherActivityInfo) = users.userManager.getSerialNumberForUser(info.user)
                // A row matches an activity only when both its class name and its user serial
                // agree.
                fun LauncherActivityInfo.matches(row: WidgetRecord) = componentName.className == row.className && serial(this) == row.serial
                // Rows with no matching live activity are removed before new ones are added.
                rows.filter { row -> live.none { it.matches(row) } }.forEach(writer::remove)
                // New ids continue past the highest existing id: with ids 4 and 7, two new rows
                // get 8 and 9; with no rows they start at 1.
                var id = records.maxOfOrNull { it.id } ?: 0
                live.filter { info -> rows.none { info.matches(it) } }.forEach {
                    writer.write(WidgetRecord(++id, serial(it), targetPackage, it.componentName.className, 0, 0, it.label.toString(), ByteArray(0)))
                }
            }
            ActionFunction2(17, task).invoke(writer)
        }
    }

    companion object {
        /** The program's modules, in the order they are loaded. */
        @JvmStatic
        fun appModules(): List<Module> = listOf(ServiceRegistry2.root.toModule(), databaseModule, calculatorModule, settingsModule(), shortcutModule(), platformModule(), dependencyModule)

        /**
         * The launcher's Json and settings objects (the module body ActionHandler 13), with the one
         * SettingsHolder their definitions read (no other module registers one).
         */
        @JvmStatic
        fun settingsModule(): Module = Registry().also { ActionHandler(13).invoke(it) }.toModule().apply {
            includes(module { single { SettingsHolder() } })
        }

        /**
         * DefinitionDispatcher's definitions that no other module registers, each as a
         * single under the type it builds: the launcher's preferences, the package manager, ...
         */
        @JvmStatic
        fun platformModule(): Module = Registry().apply {
            // The map keeps only the last pair for a repeated id, so each id is bound once.
            mapOf(
                16 to SharedPreferences::class, 17 to PackageManager::class, 0 to LauncherStore::class,
                3 to SimpleHelper::class, 4 to PermissionSnapshot::class, 5 to Dashboard::class,
                18 to Json::class, 19 to CopyingService::class, 20 to UserHandleSource::class,
            ).forEach { (id, type) -> MigrationHelper.bind(Binding(type, null, DefinitionDispatcher(id), 1), this) }
        }.toModule()
    }
}

package dralalio.launcher

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import app.launcher.calculatorModule
import app.launcher.shortcutModule
import dralalio.launcher.savesystem.databaseModule
import app.launcher.ActionHandler
import app.launcher.Binding
import app.launcher.CopyingService
import app.launcher.Dashboard
import app.launcher.DefinitionDispatcher
import app.launcher.Json
import app.launcher.Keys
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
        stopKoin()
        startKoin {
            androidContext(this@LauncherApplication)
            modules(appModules())
        }
    }

    companion object {
        /** The program's modules, in the order they are loaded. */
        @JvmStatic
        fun appModules(): List<Module> = listOf(ServiceRegistry2.root.toModule(), databaseModule, calculatorModule, settingsModule(), shortcutModule(), platformModule(), dependencyModule)

        /**
         * The launcher's Json and settings objects (the module body ActionHandler 13), with the one
         * SettingsHolder their definitions read (the first commit registers none).
         */
        @JvmStatic
        fun settingsModule(): Module = Registry().also { ActionHandler(13).invoke(it) }.toModule().apply {
            includes(module { single { SettingsHolder() } })
        }

        /**
         * DefinitionDispatcher's definitions that no module of the first commit registers, each as a
         * single under the type it builds: the launcher's preferences, the package manager, ...
         */
        @JvmStatic
        fun platformModule(): Module = Registry().apply {
            mapOf(
                16 to SharedPreferences::class.java, 17 to PackageManager::class.java, 0 to LauncherStore::class.java,
                3 to SimpleHelper::class.java, 4 to PermissionSnapshot::class.java, 5 to Dashboard::class.java,
                18 to Json::class.java, 19 to CopyingService::class.java, 20 to UserHandleSource::class.java,
            ).forEach { (id, type) -> MigrationHelper.bind(Binding(Keys.of(type), null, DefinitionDispatcher(id), 1), this) }
        }.toModule()
    }
}

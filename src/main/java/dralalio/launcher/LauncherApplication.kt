package dralalio.launcher

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import app.launcher.calculatorModule
import app.launcher.shortcutModule
import dralalio.launcher.savesystem.databaseModule
import app.launcher.ActionHandler
import app.launcher.Registry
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
        fun appModules(): List<Module> = listOf(databaseModule, calculatorModule, settingsModule(), shortcutModule())

        /**
         * The launcher's Json and settings objects (the module body ActionHandler 13), with the one
         * SettingsHolder their definitions read (the first commit registers none).
         */
        @JvmStatic
        fun settingsModule(): Module = Registry().also { ActionHandler(13).invoke(it) }.toModule().apply {
            includes(module { single { SettingsHolder() } })
        }
    }
}

package dralalio.launcher.savesystem

import app.launcher.DatabaseProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Opens the launcher's database once, through DatabaseProvider, for everything that asks for [Database]. */
val databaseModule = module {
    // single: every injection gets this one instance, opened on first request.
    single<Database> { DatabaseProvider(androidContext()).database }
}

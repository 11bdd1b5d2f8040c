package app.launcher

import org.koin.core.module.Module

/** ShortcutDatabaseFunction 27's module body as a Koin module: the services it registers, keyed by type. */
fun shortcutModule(): Module = Registry().also { ShortcutDatabaseFunction(27).invoke(it) }.toModule()

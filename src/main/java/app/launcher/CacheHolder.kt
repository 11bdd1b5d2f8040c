package app.launcher

/** The diagnostics screen that asks for the dumps (CacheDumpCoroutine); the dumps do not read it. */
interface CacheHolder

package app.launcher

/** The app-category caches as bound in Koin; the store bound there also loads them (CacheLoader). */
interface CacheStore

package app.launcher

/** Where the app-category database files are kept. */
interface AppsStore

/** Helpers of AppsDatabaseProvider. */
class AppsDatabaseCompanion

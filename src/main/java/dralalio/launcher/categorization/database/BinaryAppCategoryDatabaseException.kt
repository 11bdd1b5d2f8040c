package dralalio.launcher.categorization.database

/** The app-category database file could not be read; code picks the message (LauncherHelpers.parseErrorMessage). */
class BinaryAppCategoryDatabaseException(val code: Int) : Exception("Invalid app-category database ($code)")

package dralalio.launcher.categorization.source

/** The app-category database could not be had: code 1 = unreadable file, others = not loaded. */
class CategoryDatabaseRetrievalException(val code: Int, cause: Throwable? = null) :
    Exception("Category database not available ($code)", cause)

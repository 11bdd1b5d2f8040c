package dralalio.launcher.categorization

import app.launcher.DataSource2
import app.launcher.readBinaryDatabase

/**
 * Puts an app into its category: looks its package name up in the app-category database of the
 * given data version, read once and kept.
 */
class Categorizer(private val source: DataSource2, private val dataVersion: Int) {
    private var categories: Map<*, *>? = null

    /** The category id of packageName, or null when the database does not list it. */
    suspend fun categorize(packageName: String?): Int? {
        // The first call reads the database and later calls reuse it; a failed read throws and is
        // retried on the next call.
        val table = categories ?: (readBinaryDatabase(source, dataVersion).getOrThrow() as Map<*, *>)
        categories = table
        return table[packageName] as Int?
    }
}

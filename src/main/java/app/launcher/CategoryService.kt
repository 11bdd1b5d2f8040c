package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.categorization.Categorizer

/**
 * Built by ServiceFactory 16 and registered under the CacheLoader key: loads the category kept for
 * a package name. Source 2 (the local database) is the app-category database the categorizer reads;
 * nothing is kept for it from the app's intent (1) or the backend (4).
 */
class CategoryService(
    val backend: Backend,
    val locale3: Locale3,
    val filter: Filter,
    val matcher: Matcher,
    val appConfig: AppConfig,
    val sharedPreferences: SharedPreferences,
    val json: Json,
    val identity: Identity,
    val encoder: Encoder,
    val categorizer: Categorizer,
) : CacheLoader, CacheStore {
    /**
     * Only source 2 asks the categorizer; sources 1 and 4, and any other value, give null without
     * further work.
     */
    override suspend fun load(key: String, source: Int): Any? = if (source == 2) categorizer.categorize(key) else null
}

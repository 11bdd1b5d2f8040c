package app.launcher.link

import app.launcher.LinkDataSourceFactory
import kotlinx.coroutines.CoroutineScope

/** LinkDataSourceFactory's deferred body (index 26): opens the link through the factory's source when run. */
class RationaleLambda(
    @JvmField val factory: LinkDataSourceFactory, @JvmField val link: String, @JvmField val second: Any?, @JvmField val index: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs on the caller's dispatcher; nothing here switches threads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = factory.dataSource.open(link)
}

package app.launcher

import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.IOException
import java.nio.ByteBuffer

/** The app-category database kept as a file (cacheDir/apps_<version>.cdb), read on the provider's loader. */
class CategoryDatabaseFile(private val provider: AppsDatabaseProvider) : DataSource2 {
    /**
     * The file is read on the provider's loader dispatcher, off the caller's thread.
     */
    override suspend fun loadBuffer(id: Int): Result<ByteBuffer> = withContext(provider.loader) {
        val file = AppsDatabaseProvider.getAppsFile(provider, id)
        try {
            // readBytes loads the whole file into memory; wrap uses that array without copying it.
            Result.success(ByteBuffer.wrap(file.readBytes()))
        } catch (e: IOException) {
            Result.failure(CategoryDatabaseRetrievalException(2, e))
        }
    }
}

/** Saves the app-category database of the given data version, held in buffer, to its cache file. */
fun bufferLoader(buffer: ByteBuffer, provider: AppsDatabaseProvider, version: Int): suspend CoroutineScope.() -> Unit = {
    val bytes = ByteArray(buffer.remaining())
    buffer.duplicate().get(bytes)
    AppsDatabaseProvider.getAppsFile(provider, version).writeBytes(bytes)
}

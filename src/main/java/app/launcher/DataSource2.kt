package app.launcher

import java.nio.ByteBuffer

/** Loads the bytes of the app-category database of a given data version. */
interface DataSource2 {
    /**
     * Failure comes back as a failed Result rather than as a thrown exception.
     */
    suspend fun loadBuffer(id: Int): Result<ByteBuffer>
}

package app.launcher

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.zip.CRC32

/**
 * Reads the app-category database (cacheDir/apps_<version>.cdb): the magic "CDB1", the data
 * version (int), the entry count (int), then per entry a package name (unsigned-short length and
 * UTF-8 bytes) and a category id (int), and last a CRC-32 (int) of all bytes before it. The result
 * maps package names to category ids; a bad file fails with BinaryAppCategoryDatabaseException
 * (1 invalid header, 2 incomplete file, 3 unsupported version, 4 invalid checksum).
 */
class BinaryDatabaseReader(val version: Int, val buffer: ByteBuffer) {

    fun read(): Result<Any?> {
        // Reading through a duplicate leaves the caller's buffer position unchanged, so read can
        // run again.
        val data = buffer.duplicate()
        return try {
            val magic = ByteArray(4)
            data.get(magic)
            if (!magic.contentEquals(MAGIC)) {
                throw BinaryAppCategoryDatabaseException(1)
            }
            // A version other than the expected one is code 3, even when the file is otherwise
            // sound.
            if (data.int != version) {
                throw BinaryAppCategoryDatabaseException(3)
            }
            val count = data.int
            val categories = LinkedHashMap<String, Int>(count)
            repeat(count) {
                // Lengths are unsigned: the mask turns a stored 0x8000 into 32768, not -32768.
                val name = ByteArray(data.short.toInt() and 0xFFFF)
                data.get(name)
                // A repeated package name keeps its last category id.
                categories[String(name, StandardCharsets.UTF_8)] = data.int
            }
            // The checksum covers everything from the buffer's start position up to here, the
            // checksum int excluded.
            val end = data.position()
            val checksum = data.int
            val crc = CRC32()
            val bytes = buffer.duplicate()
            // E.g. 4 magic + 4 version + 4 count + one entry of 2 + 7 + 4 bytes gives 25 bytes
            // hashed.
            val body = ByteArray(end - bytes.position())
            bytes.get(body)
            crc.update(body)
            // CRC32.value is an unsigned Long; toInt keeps the low 32 bits to match the signed int
            // read.
            if (crc.value.toInt() != checksum) {
                throw BinaryAppCategoryDatabaseException(4)
            }
            // Bytes after the checksum are neither read nor checked.
            Result.success(categories)
        } catch (e: BufferUnderflowException) {
            Result.failure(BinaryAppCategoryDatabaseException(2))
        } catch (e: BinaryAppCategoryDatabaseException) {
            Result.failure(e)
        }
    }

    companion object {
        val MAGIC = "CDB1".toByteArray(StandardCharsets.US_ASCII)
    }
}

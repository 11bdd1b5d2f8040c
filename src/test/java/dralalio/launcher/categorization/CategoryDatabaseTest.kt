/*
 * Writes a small category database into the cache by hand and checks that Categorizer, reading
 * through CategoryDatabaseFile, maps each listed package to its category and returns null for any
 * other package. The file is laid out as a four-byte tag, a version int and an entry count, then a
 * UTF string and an int for each entry, closed by a CRC32 of all the bytes before it.
 */
package dralalio.launcher.categorization

import app.launcher.AppsDatabaseProvider
import app.launcher.CategoryDatabaseFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32

@RunWith(RobolectricTestRunner::class)
class CategoryDatabaseTest {
    @Test
    fun readsTheCachedDatabaseIntoCategories() {
        val context = RuntimeEnvironment.getApplication()
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).apply {
            write("CDB1".toByteArray())
            // Version 7 matches both the apps_7.cdb file name and the 7 passed to Categorizer.
            writeInt(7)
            writeInt(2)
            writeUTF("com.example.mail"); writeInt(4)
            writeUTF("com.example.game"); writeInt(9)
        }
        // The CRC covers everything written so far; toInt keeps the low 32 bits of the long value.
        val crc = CRC32().apply { update(bytes.toByteArray()) }
        DataOutputStream(bytes).writeInt(crc.value.toInt())
        File(context.cacheDir, "apps_7.cdb").writeBytes(bytes.toByteArray())

        // The Categorizer reads the cached file through CategoryDatabaseFile with version 7.
        val categorizer = Categorizer(CategoryDatabaseFile(AppsDatabaseProvider(context)), 7)

        runBlocking {
            assertEquals(4, categorizer.categorize("com.example.mail"))
            assertEquals(9, categorizer.categorize("com.example.game"))
            // A package missing from the file gives null, not a default category.
            assertNull(categorizer.categorize("com.example.other"))
        }
    }
}

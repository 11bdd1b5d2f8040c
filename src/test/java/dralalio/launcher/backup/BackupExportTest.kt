/*
 * Runs the backup bodies of LauncherSuspendLambda against the container's Room database, the
 * launcher preferences file and files under filesDir. The export test seeds one app row, one
 * preference and one font file, exports into memory, strips the header, decrypts the rest with
 * AES/CBC and unzips it to check every part. The other two tests cover a plain file-to-stream copy
 * and the password-based opening of stored user data. A wrong password must come back as a
 * DecException inside the result instead of being thrown.
 */
package dralalio.launcher.backup

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.launcher.Analytics
import app.launcher.BackupManager
import app.launcher.DataKeys
import app.launcher.KeyParams
import app.launcher.LauncherSuspendLambda
import app.launcher.PreferenceAccess
import app.launcher.RestoreRequest
import app.launcher.ResultFailure
import app.launcher.UserDataResult
import dralalio.launcher.savesystem.Database
import dralalio.launcher.util.exception.DecException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.SecureRandom
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

@RunWith(RobolectricTestRunner::class)
class BackupExportTest {
    /**
     * Application used for preferences, filesDir and cacheDir.
     */
    private val context = RuntimeEnvironment.getApplication()

    // The bodies run on a worker thread, as their callers run them (Room refuses the main thread).
    private fun run(lambda: LauncherSuspendLambda, value: Any?): Any? =
        runBlocking(Dispatchers.IO) { lambda.invoke(value, null) }

    /**
     * The export test seeds the app table, preferences and a font file, exports, then decrypts and
     * unzips the output to check every part.
     */
    @Test
    fun backupIsAnEncryptedZipOfDatabasePreferencesAndFonts() {
        // The database is the container's single; the test closes it once it is done.
        val database = GlobalContext.get().get<Database>()
        // All listed columns get explicit values; the label Mail is read back later from the
        // exported database copy.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO App (id, package_name, class_name, user, flags, icon, icon_color, version_code, install_date, " +
                "added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, rank) " +
                "VALUES (1, 'com.example.mail', 'com.example.mail.Main', 0, 0, x'00', 0, 1, 0, 0, 0, 'Mail', 'mail', 0, 0, 0, 0)")
        // commit writes synchronously, so the value is stored before the export runs.
        val preferences = context.getSharedPreferences(PreferenceAccess.FILE, 0)
        preferences.edit().putString("theme", "dark").commit()
        File(context.filesDir, "fonts").mkdirs()
        File(context.filesDir, "fonts/Custom.ttf").writeText("glyphs")
        val manager = BackupManager(context, preferences, database, Analytics(), null)

        val output = ByteArrayOutputStream()
        // The output stream goes to the constructor, and the invoke value is null.
        run(LauncherSuspendLambda(manager, output, null, 24), null)

        val bytes = output.toByteArray()
        // Checked header layout: a three-byte tag, one byte holding the IV length 16, the IV at
        // offsets 4 to 19, then ciphertext from offset 20.
        assertEquals("nlb", String(bytes, 0, 3))
        assertEquals(16, bytes[3].toInt())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The PKCS5 padding check in doFinal only passes if this key matches the key the export
        // used.
        cipher.init(Cipher.DECRYPT_MODE, BackupManager.createKey(KeyParams(2, true)), IvParameterSpec(bytes.copyOfRange(4, 20)))
        val entries = mutableMapOf<String, ByteArray>()
        // generateSequence stops at the first null entry; readBytes reads only the current entry's
        // data.
        ZipInputStream(cipher.doFinal(bytes, 20, bytes.size - 20).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes() }
        }
        assertTrue(entries.keys.containsAll(listOf("backup_info.json", "launcher.db", "preferences.xml", "fonts/Custom.ttf")))
        assertTrue(String(entries.getValue("backup_info.json")).startsWith("{\"timestamp\":"))
        // The exported preferences must contain the backup timestamp key.
        assertTrue(String(entries.getValue("preferences.xml")).contains("dralalio.launcher.key.BACKUP_TIMESTAMP"))
        assertEquals("glyphs", String(entries.getValue("fonts/Custom.ttf")))
        // The database bytes are written to a file and opened read-only, proving they form a valid
        // SQLite file that holds the inserted row.
        val copy = File(context.cacheDir, "copy.db").apply { writeBytes(entries.getValue("launcher.db")) }
        SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT label FROM App", null).use { assertTrue(it.moveToFirst()); assertEquals("Mail", it.getString(0)) }
        }
        database.close()
    }

    @Test
    fun fileIsCopiedIntoTheStream() {
        // Byte i holds i mod 256 as a signed byte, so any dropped, repeated or reordered chunk
        // changes the copy.
        val file = File(context.cacheDir, "part.bin").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }
        val output = ByteArrayOutputStream()
        // Here the file goes to the constructor and the output stream is the invoke value, the
        // reverse of the export call.
        run(LauncherSuspendLambda(file, null, 20), output)
        assertArrayEquals(file.readBytes(), output.toByteArray())
    }

    @Test
    fun userDataDecryptsWithItsPasswordOnly() {
        // The stored format is built by hand: 12 random IV bytes, then the GCM ciphertext with its
        // 128-bit tag, all Base64-encoded without line breaks.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, DataKeys.deriveKey(context, "secret").secretKey, GCMParameterSpec(128, iv))
        val sealed = iv + cipher.doFinal("{\"favorites\":[]}".toByteArray())
        File(context.filesDir, "niagarald_data").writeText(Base64.encodeToString(sealed, Base64.NO_WRAP))

        // RestoreRequest carries the password, and the key is derived from it with
        // DataKeys.deriveKey, so only the same password reproduces the sealing key.
        val opened = run(LauncherSuspendLambda(context, RestoreRequest("secret"), null, 10), null) as UserDataResult
        assertEquals("{\"favorites\":[]}", opened.value)
        val refused = run(LauncherSuspendLambda(context, RestoreRequest("guess"), null, 10), null) as UserDataResult
        // A different password derives a different key, the GCM tag check fails, and the failure
        // comes back inside the result as a DecException.
        assertTrue((refused.value as ResultFailure).exception is DecException)
    }
}

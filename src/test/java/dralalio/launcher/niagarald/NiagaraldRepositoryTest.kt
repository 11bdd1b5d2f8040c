/*
 * Backs a NiagaraldRepository with a UserDataStore file in the app's files directory, then checks
 * parse and import, a merging save, and export. In the first test, a later save whose payload
 * changes only columns must leave theme untouched, replace columns, and store the builder's
 * timestamp under "updated". The second test writes an export file and expects false when the
 * target is a directory.
 */
package dralalio.launcher.niagarald

import b.NiagaraldUserData
import b.UserDataBuilder
import b.UserDataFormat
import b.UserDataPayload
import b.UserDataStore
import b.UserDataUpdate
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NiagaraldRepositoryTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    /**
     * JUnit builds a new instance for each test, but both instances use the same user_data.json
     * path.
     */
    private val repository = NiagaraldRepository(UserDataStore(File(dir, "user_data.json")))

    @Test
    fun parsedUserDataIsImportedAndLaterUpdatesMergeIntoIt() = runBlocking {
        val data = repository.parse("""{"theme":"dark","columns":5}""", UserDataFormat.JSON) as NiagaraldUserData
        repository.importUserData(data)
        val builder = UserDataBuilder().apply { payload = UserDataPayload(JSONObject().put("columns", 6)) }
        // prepare() runs before save, and the timestamp compared below is read from the builder
        // afterwards.
        builder.prepare()
        repository.save(UserDataUpdate(builder))

        val stored = repository.store.read()
        assertEquals("dark", stored.getString("theme"))
        // Columns goes from 5 to 6 while theme stays dark: the update merges into the imported
        // data instead of replacing it.
        assertEquals(6, stored.getInt("columns"))
        assertEquals(builder.timestamp, stored.getLong("updated"))
    }

    @Test
    fun exportWritesTheTextAndAnswersFalseWhenTheFileCannotBeWritten() = runBlocking {
        val data = repository.parse("""{"theme":"light"}""", UserDataFormat.JSON) as NiagaraldUserData
        val file = File(dir, "export.json")

        // export answers true, and the file then holds the parsed data as JSON.
        assertEquals(true, repository.export(file, data))
        assertEquals("light", JSONObject(file.readText()).getString("theme"))
        // A directory cannot be opened as a file: the write fails and is reported as false.
        assertEquals(false, repository.export(dir, data))
    }
}

/*
 * Stores survey answers in the SurveyResponse table. findAnswer reads back only the newest row for
 * a question type and reference. submit removes all earlier rows for each answered question and
 * inserts the new ones through store, all in one transaction. store only inserts, so calling it
 * directly keeps earlier answers beside the new ones.
 */
package app.launcher

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dralalio.launcher.usage.survey.SurveyQuestionType

/** Reads and writes survey answers in the launcher database's SurveyResponse table. */
class ApiService(private val openHelper: SupportSQLiteOpenHelper) {

    /** The latest saved answer to a question, or null when there is none. */
    fun findAnswer(type: SurveyQuestionType, reference: String): Answer? =
        openHelper.readableDatabase.query(
            "SELECT * FROM SurveyResponse WHERE question_type = ? AND question_reference = ? ORDER BY timestamp DESC LIMIT 1",
            arrayOf(type.name, reference),
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            // Columns are looked up by name, so a missing column throws. valueOf also throws when
            // the stored type name matches no SurveyQuestionType constant.
            Answer(
                SurveyQuestionType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("question_type"))),
                cursor.getString(cursor.getColumnIndexOrThrow("question_text")),
                cursor.getString(cursor.getColumnIndexOrThrow("question_reference")),
                cursor.getString(cursor.getColumnIndexOrThrow("response_data")),
                cursor.getString(cursor.getColumnIndexOrThrow("response_text")),
                cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                cursor.getInt(cursor.getColumnIndexOrThrow("time_zone_offset")),
                cursor.getLong(cursor.getColumnIndexOrThrow("upload_timestamp")),
                cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
            )
        }

    /** Saves answers given again to questions answered before, replacing the earlier answers. */
    fun submit(answers: List<Answer>) {
        val db = openHelper.writableDatabase
        // Deletes and inserts commit together. If any step throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, so the old answers stay in place.
        db.beginTransaction()
        try {
            // Removes every row for the answer's type and reference; for example, three earlier
            // answers to one question all go before its new answer is written.
            for (answer in answers) {
                db.delete(
                    "SurveyResponse",
                    "question_type = ? AND question_reference = ?",
                    arrayOf(answer.type.name, answer.id),
                )
            }
            // Uses the same writable database, so these inserts join the open transaction.
            store(answers)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Adds the answers as new rows. */
    fun store(answers: List<Answer>) {
        val db = openHelper.writableDatabase
        for (answer in answers) {
            val values = ContentValues()
            values.put("question_type", answer.type.name)
            values.put("question_text", answer.text)
            values.put("question_reference", answer.id)
            values.put("response_data", answer.value)
            values.put("response_text", answer.display)
            values.put("timestamp", answer.timestamp)
            values.put("time_zone_offset", answer.timeZoneOffset)
            values.put("upload_timestamp", answer.uploadTimestamp)
            values.put("flags", answer.flags)
            // A constraint conflict replaces the existing row instead of failing the insert;
            // called outside submit, each insert commits on its own.
            db.insert("SurveyResponse", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}

/*
 * Leads the user through a list of survey questions one dialog at a time, with back navigation,
 * then persists the collected answers. syncAnswers drives the loop and calls resolveChoiceAnswer
 * or resolveTextAnswer for each question. Those show dialogs through surveyDao and return a failed
 * Result carrying NavigateBackException when the neutral button is pressed. Answers are kept by
 * question position, so a revisited question is prefilled with the answer already given. After the
 * loop, the answers become Answer entities that are submitted or stored depending on list_mode,
 * and a declined choice triggers a callback.
 */
package app.launcher

import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import app.launcher.SurveyDialogHost as Cache
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json as Network2

class SurveyRepository(
    val surveyDao: Cache,
    val surveyApi: ApiService,
    val surveyRequestMapper: Logger3,
    val appContext: Context,
    val gson: Network2,
    val crashlyticsError: SurveyCallback,
) {

    /**
     * Returns false only when the user goes back from the first question. Otherwise it returns
     * true, even when a lookup or the final save throws SQLException, because that error is
     * reported and swallowed.
     */
    suspend fun syncAnswers(list_mode: Boolean, listProvider: (Context) -> List<Question>): Boolean {
        val questions = listProvider(appContext)
        val answers = ArrayList<AnswerResult>()
        var index = 0
        val size = questions.size
        // index rises on success and falls on failure. For example, with three questions,
        // answering two and then going back leaves index at 1 with both answers kept. The loop
        // ends only when index reaches size.
        while (index < size) {
            val question = questions[index]
            // A failed lookup is reported and treated as if no previous answer exists.
            val previous = try {
                surveyApi.findAnswer(question.type, question.id)
            } catch (e: SQLException) {
                reportError(e)
                null
            }
            val previousValue = previous?.value
            // After going back, the answer already given at this position takes priority over the
            // stored value.
            val existing = answers.getOrNull(index)
            val result = when (question) {
                is ChoiceField -> {
                    val selected = if (existing is AnswerResult.ChoiceResult) {
                        existing.items.map { it.option }
                    } else {
                        var decoded: List<Option> = emptyList()
                        // Stored answers are only used to prefill in list mode
                        if (list_mode && previousValue != null) {
                            // Stored JSON that cannot be decoded is ignored, so the dialog opens
                            // with nothing selected.
                            try {
                                decoded = gson.decodeFromString(ListSerializer(Option.serializer()), previousValue)
                            } catch (e: SerializationException) {
                            }
                        }
                        decoded
                    }
                    // The position passed on is 1-based, so index 0 of four questions shows as 1
                    // of 4.
                    resolveChoiceAnswer(question, selected, index + 1, size)
                }
                is TextField -> {
                    val prefill = when {
                        existing is AnswerResult.TextAnswer -> existing.text
                        list_mode -> previousValue
                        else -> null
                    }
                    resolveTextAnswer(question, prefill, index + 1, size)
                }
            }
            result.onSuccess { answer ->
                require(index <= answers.size)
                // A slot filled before going back is overwritten; otherwise the answer is
                // appended. The require check guarantees the list never has gaps.
                if (index < answers.size) {
                    answers[index] = answer
                } else {
                    answers.add(answer)
                }
                index++
            }.onFailure {
                // Going back from the first question cancels the survey
                if (--index < 0) {
                    return false
                }
            }
        }

        val entities = answers.map { answer ->
            val type = answer.question.type
            val id = answer.question.id
            val question = answer.question
            // The saved text is the question body, followed by the note on a new line when a note
            // exists.
            val text = (question.note?.let { note ->
                SpannableStringBuilder().append(question.body).append("\n").append(note)
            } ?: question.body).toString()
            val display = when (answer) {
                is AnswerResult.ChoiceResult -> answer.items.joinToString { it.choice.type.name }
                is AnswerResult.TextAnswer -> answer.text
            }
            val value = when (answer) {
                is AnswerResult.ChoiceResult -> gson.encodeToString(
                    ListSerializer(Option.serializer()),
                    answer.items.map { it.option }
                )
                is AnswerResult.TextAnswer -> answer.text
            }
            Answer(type, text, id, value, display, answer.timestamp, surveyRequestMapper.version, 0L, 0)
        }

        try {
            if (list_mode) {
                surveyApi.submit(entities)
            } else {
                surveyApi.store(entities)
            }
        } catch (e: SQLException) {
            reportError(e)
        }

        // One or more DECLINE_TO_ANSWER items in any choice answer fire the callback, and only
        // once.
        if (answers.any { answer ->
                answer is AnswerResult.ChoiceResult &&
                    answer.items.any { it.choice.type == SurveyResponseType.DECLINE_TO_ANSWER }
            }
        ) {
            crashlyticsError.onDeclinedToAnswer()
        }
        return true
    }

    suspend fun resolveTextAnswer(
        idx: TextField,
        value: String?,
        pos: Int,
        total: Int,
    ): Result<AnswerResult> {
        // The dialog content writes the entered text through this callback. If the callback never
        // runs, the answer is an empty string.
        var text = ""
        val result = surveyDao.showTextDialog {
            textInput(idx, value, pos, total) { text = it }
        }
        // The neutral button goes back to the previous question
        return if (result == SurveyResult.NEUTRAL) {
            Result.failure(NavigateBackException())
        } else {
            Result.success(AnswerResult.TextAnswer(idx, text))
        }
    }

    suspend fun resolveChoiceAnswer(
        idx: ChoiceField,
        list: List<Option>,
        pos: Int,
        total: Int,
    ): Result<AnswerResult> {
        var text = ""
        val result = surveyDao.showChoiceDialog {
            choiceInput(idx, pos, total, list) { text = it }
        }
        return if (result.status == SurveyResult.NEUTRAL) {
            Result.failure(NavigateBackException())
        } else {
            val items = result.items

            Result.success(
                AnswerResult.ChoiceResult(
                    idx,
                    items.map {
                        ChoiceAnswer(
                            it,
                            Option(
                                it.type,
                                when (it.type) {
                                    // Only OTHER items keep the typed text, trimmed and capped at
                                    // 5000 characters; every other item gets null.
                                    SurveyResponseType.OTHER -> text.trim().take(5000)
                                    else -> null
                                }
                            )
                        )
                    }
                )
            )
        }
    }

    companion object
}

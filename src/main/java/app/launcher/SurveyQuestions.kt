package app.launcher

import dralalio.launcher.usage.survey.SurveyQuestionType
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.Serializable

/** One survey question: its type and reference are the key its answer is saved under. */
sealed class Question(
    val type: SurveyQuestionType,
    val id: String,
    val body: CharSequence,
    val note: CharSequence?,
)

/** A question answered by picking one or more of its choices. */
open class ChoiceField(
    type: SurveyQuestionType,
    id: String,
    body: CharSequence,
    note: CharSequence?,
    val choices: List<Choice>,
) : Question(type, id, body, note) {
    /** One option shown for the question. */
    class Choice(val type: SurveyResponseType, val label: CharSequence)
}

/** A question answered with free text; hint is shown in the empty text field. */
open class TextField(
    type: SurveyQuestionType,
    id: String,
    body: CharSequence,
    val hint: CharSequence?,
    note: CharSequence?,
) : Question(type, id, body, note)

/** A free-text survey question as the survey lists build it. */
class SurveyQuestion(
    type: SurveyQuestionType,
    id: String,
    body: CharSequence,
    hint: CharSequence?,
    note: CharSequence?,
    val prefill: String?,
) : TextField(type, id, body, hint, note)

/** A picked option as it is saved: its type and, for OTHER, the text typed with it. */
@Serializable
data class Option(val type: SurveyResponseType, val text: String?)

/** A picked choice and the option saved for it. */
class ChoiceAnswer(val choice: ChoiceField.Choice, val option: Option)

/** The answer given to one question. */
sealed class AnswerResult(val question: Question) {
    /**
     * Taken in milliseconds since the epoch when this result object is built.
     */
    val timestamp: Long = System.currentTimeMillis()

    /**
     * The question is stored as a Question in the base, so it has to be cast back to read its
     * choices.
     */
    class ChoiceResult(question: ChoiceField, val items: List<ChoiceAnswer>) : AnswerResult(question)

    class TextAnswer(question: TextField, val text: String) : AnswerResult(question)
}

/** The button a survey dialog was closed with. */
enum class SurveyResult {
    /**
     * Continue was pressed; choice dialogs then carry the picked items.
     */
    POSITIVE,
    /**
     * Back was pressed, which asks for the previous question; choice dialogs then carry no items.
     */
    NEUTRAL,
}

/** What a choice dialog was closed with, and the choices picked. */
class ChoiceDialogResult(val status: SurveyResult, val items: List<ChoiceField.Choice>)

/** The user went back to the previous question. */
class NavigateBackException : Exception()

/** Told when an answer declined to answer a question. */
fun interface SurveyCallback {
    /**
     * Carries no details of which question was declined.
     */
    fun onDeclinedToAnswer()
}

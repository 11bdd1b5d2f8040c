/*
 * Callers fill a TextDialog or ChoiceDialog inside a build lambda, and the show functions turn
 * that content into a dialog on the main thread. They then suspend until a button is pressed. Both
 * dialogs share builder, which lays out a counter, an optional note and a text field under the
 * question. Typed text reaches the caller through onText only on Continue, and Back resumes
 * without calling it. Cancelling the waiting coroutine dismisses the dialog.
 */
package app.launcher

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Shows one survey question at a time in a dialog and returns the button it was closed with:
 * "Continue" answers, "Back" returns to the previous question.
 */
class SurveyDialogHost(private val context: Context) {

    /** The content of a free-text question's dialog. */
    class TextDialog {
        internal var question: TextField? = null
        internal var value: String? = null
        internal var position = 0
        internal var total = 0
        internal var onText: (String) -> Unit = {}

        /**
         * Position and total become the counter above the field, so 2 and 5 show "2/5"; value is
         * put into the field as its starting text.
         */
        fun textInput(question: TextField, value: String?, position: Int, total: Int, onText: (String) -> Unit) {
            this.question = question
            this.value = value
            this.position = position
            this.total = total
            this.onText = onText
        }
    }

    /** The content of a choice question's dialog. */
    class ChoiceDialog {
        internal var question: ChoiceField? = null
        internal var position = 0
        internal var total = 0
        internal var selected: List<Option> = emptyList()
        internal var onText: (String) -> Unit = {}

        fun choiceInput(question: ChoiceField, position: Int, total: Int, selected: List<Option>, onText: (String) -> Unit) {
            this.question = question
            this.position = position
            this.total = total
            this.selected = selected
            this.onText = onText
        }
    }

    suspend fun showTextDialog(build: TextDialog.() -> Unit): SurveyResult {
        val content = TextDialog().apply(build)
        // The question stays null unless the build lambda called textInput, and checkNotNull then
        // throws IllegalStateException before any dialog is made.
        val question = checkNotNull(content.question)
        // The views and the dialog are created and shown on the main dispatcher, whatever
        // dispatcher the caller suspends from.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val editText = EditText(context)
                editText.setText(content.value)
                editText.hint = question.hint
                val dialog = builder(question, content.position, content.total, editText)
                    .setPositiveButton(R.string.button_continue) { _, _ ->
                        content.onText(editText.text.toString())
                        // onText runs before the resume, so the text is handed over by the time
                        // the caller continues.
                        continuation.resume(SurveyResult.POSITIVE)
                    }
                    .setNeutralButton(R.string.button_back) { _, _ -> continuation.resume(SurveyResult.NEUTRAL) }
                    .show()
                // The dialog cannot be cancelled by the user, so without this a cancelled
                // coroutine would leave it on screen.
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }
    }

    suspend fun showChoiceDialog(build: ChoiceDialog.() -> Unit): ChoiceDialogResult {
        val content = ChoiceDialog().apply(build)
        // As in showTextDialog, a build lambda that never called choiceInput fails here.
        val question = checkNotNull(content.question)
        val choices = question.choices
        // A choice starts checked when any saved option has its type. With three choices, OTHER
        // last, and a saved selection holding only an OTHER option, this gives [false, false,
        // true]; two choices of one type would both start checked.
        val checked = BooleanArray(choices.size) { index -> content.selected.any { it.type == choices[index].type } }
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                // The text field takes the free text of an OTHER choice.
                val editText = EditText(context)
                // The field starts with the text of the first saved OTHER option, and stays empty
                // when there is none.
                editText.setText(content.selected.firstOrNull { it.type == SurveyResponseType.OTHER }?.text)
                // The multi-choice listener writes into the same checked array the list was built
                // from, so the Continue handler reads the boxes as they are at the press.
                val dialog = builder(question, content.position, content.total, editText)
                    .setMultiChoiceItems(choices.map { it.label }.toTypedArray(), checked) { _, which, isChecked ->
                        checked[which] = isChecked
                    }
                    .setPositiveButton(R.string.button_continue) { _, _ ->
                        content.onText(editText.text.toString())
                        // The picked choices keep the question's order. onText gets the field's
                        // text even when no OTHER choice is checked.
                        continuation.resume(ChoiceDialogResult(SurveyResult.POSITIVE, choices.filterIndexed { index, _ -> checked[index] }))
                    }
                    .setNeutralButton(R.string.button_back) { _, _ ->
                        continuation.resume(ChoiceDialogResult(SurveyResult.NEUTRAL, emptyList()))
                    }
                    .show()
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }
    }

    /**
     * The counter text puts the note on a second line: position 3 of 7 with a note shows "3/7", a
     * newline and the note. Disabling cancel means only a button or coroutine cancellation closes
     * the dialog.
     */
    private fun builder(question: Question, position: Int, total: Int, editText: EditText): AlertDialog.Builder {
        val counter = TextView(context)
        counter.text = if (question.note != null) "$position/$total\n${question.note}" else "$position/$total"
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(counter)
        editText.id = android.R.id.edit
        layout.addView(editText)
        return AlertDialog.Builder(context)
            .setTitle(question.body)
            .setView(layout)
            .setCancelable(false)
    }
}

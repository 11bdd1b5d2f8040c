/*
 * Holds small top-level launcher helpers: turning integer codes into names or flags, building
 * strings, filling attribute maps and dialog texts, and adding entries to a RequestScope's monitor
 * set. The helpers share no mutable state, and the codes table is read only by copyCodes. The
 * scope helpers open a child scope with newScope, let a callback fill it, then wrap the child's
 * monitors into a single entry on the parent, so every callback finishes before the parent entry
 * is added. readBinaryDatabase loads a buffer, reads it, and reports every failure as a
 * CategoryDatabaseRetrievalException.
 */
@file:JvmName("LauncherHelpers")

package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.ataglance.BasicStyle
import dralalio.launcher.ataglance.NoClockStyle
import dralalio.launcher.ataglance.Style
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import java.nio.ByteBuffer
import java.util.Collections

/**
 * Holds the values 1 through 29 in order; copyCodes copies a prefix of this table.
 */
val codes: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
        14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29)

val defaultInstance: IntConstant = IntConstant(1)

/**
 * Appends the style's serialized form, then returns whether the list is empty; the list plays no
 * part in what is appended.
 */
fun appendSerialized(style: AnyconsStyle, builder: StringBuilder, list: List<*>): Boolean {
    builder.append(style.serialized)
    return list.isEmpty()
}

/**
 * Both values are put in call order, and firstValue may be null.
 */
fun putEntries(attributes: AttributeMap, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
    attributes.put(firstKey, firstValue)
    attributes.put(secondKey, secondValue)
}

/**
 * A load failure is cast and returned unchanged, while a reader failure is wrapped in a new
 * CategoryDatabaseRetrievalException with the code 1 and the original as its cause.
 */
suspend fun readBinaryDatabase(source: DataSource2, id: Int): Result<Any?> {
    val bufferResult = source.loadBuffer(id)
    val exception = bufferResult.exceptionOrNull()
    if (exception != null) {
        return Result.failure(exception as CategoryDatabaseRetrievalException)
    }
    // Once no exception is present, the buffer is expected to be a ByteBuffer, and the cast fails
    // otherwise.
    val buffer = bufferResult.getOrNull() as ByteBuffer
    val reader = BinaryDatabaseReader(id, buffer)
    val result = reader.read()
    val readerException = result.exceptionOrNull()
    return if (readerException != null) {
        val exceptionCause = readerException as BinaryAppCategoryDatabaseException
        val final = CategoryDatabaseRetrievalException(1, exceptionCause)
        Result.failure(final)
    } else {
        result
    }
}

suspend fun dispatchIntent(target: Any, intent: Intent, code: Int): Any? {
    return (target as HomeComponent).handleIntent(intent, code, null)
}

/**
 * A zero in either argument throws; otherwise, for example, (5, 2) gives 3.
 */
fun subtractChecked(left: Int, right: Int): Int {
    if (left == 0 || right == 0) {
        throw NullPointerException()
    }
    return left - right
}

/**
 * Codes outside 1–4 return the text "null", not a null reference; the other name helpers below do
 * the same.
 */
fun accessModeName(mode: Int): String {
    return when (mode) {
        1 -> "ENABLED"
        2 -> "READ_ONLY"
        3 -> "WRITE_ONLY"
        4 -> "DISABLED"
        else -> "null"
    }
}

fun putIntEntries(firstValue: Int, attributes: AttributeMap, firstKey: String, secondValue: Int, secondKey: String) {
    attributes.put(firstKey, firstValue)
    attributes.put(secondKey, secondValue)
}

fun buildStringBuilder(number: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(number).append(suffix)
}

fun appendIntCharToString(builder: StringBuilder, number: Int, ch: Char): String {
    builder.append(number)
    builder.append(ch)
    return builder.toString()
}

/**
 * States 1 and 3 are active and 2 and 4 are not; any other value throws NullPointerException.
 */
fun isActiveState(state: Int): Boolean {
    return when (state) {
        1 -> true
        2 -> false
        3 -> true
        4 -> false
        else -> throw NullPointerException()
    }
}

/**
 * Zero throws; for example, 7 gives 6.
 */
fun decrementChecked(value: Int): Int {
    if (value == 0) {
        throw NullPointerException()
    }
    return value - 1
}

/**
 * Each action runs in array order in its own fresh child scope, and that child's monitors are
 * wrapped in the same order. The final action's wrapper comes first in the batch, and the batch is
 * added to the parent even when actions is empty.
 */
fun collectAndSend(scope: RequestScope, actions: Array<(RequestScope) -> Unit>, action: (RequestScope) -> Unit) {
    val list = ArrayList<Wrapper>(actions.size)
    var i = 0
    while (i < actions.size) {
        val inner = scope.newScope()
        actions[i](inner)
        list.add(Wrapper(inner.monitorSet.monitors))
        i++
    }

    val last = scope.newScope()
    action(last)
    scope.monitorSet.addEntry(WrapperBatch(Wrapper(last.monitorSet.monitors), list))
}

fun backoffPolicyName(policy: Int): String {
    return when (policy) {
        1 -> "EXPONENTIAL"
        2 -> "LINEAR"
        else -> "null"
    }
}

fun classCastFor(o: Any): ClassCastException {
    return ClassCastException()
}

/**
 * Logs the five values one after another in argument order.
 */
fun logAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    DebugLog.log(first)
    DebugLog.log(second)
    DebugLog.log(third)
    DebugLog.log(fourth)
    DebugLog.log(fifth)
}

fun sendText(scope: RequestScope, text: String) {
    scope.monitorSet.addEntry(TextMessage(text))
}

fun errorCodeName(code: Int): String {
    return when (code) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }
}

fun submitDefault(sender: RequestScope) {
    sender.appendField(Envelope(EmptyPayload()))
}

/**
 * The callback fills a fresh child scope, and the child's monitors are then added to the parent
 * under the given name as a single entry.
 */
fun dispatchNamed(scope: RequestScope, name: String, action: (RequestScope) -> Unit) {
    val outer = scope.monitorSet
    val inner = scope.newScope()
    action(inner)
    outer.addEntry(OptionalFormat(name, Wrapper(inner.monitorSet.monitors)))
}

/**
 * Only left is checked for zero; a right of zero simply compares as unequal unless left equals it.
 */
fun equalsChecked(left: Int, right: Int): Boolean {
    if (left == 0) {
        throw NullPointerException()
    }
    return left == right
}

fun concat(first: String, second: String): String {
    return first + second
}

/**
 * The first text is resolved and applied to the builder with the flag before the second text is
 * resolved and returned.
 */
fun applyTextPair(context: Context, textRes: Int, builder: DialogBuilder, flag: Int, resultRes: Int): CharSequence {
    DialogBuilders.applyText(builder, context.getText(textRes), flag)
    return context.getText(resultRes)
}

fun createClassMap(type: Class<*>, value: Any): HashMap<Class<*>, Any> {
    val map = HashMap<Class<*>, Any>()
    map.put(type, value)
    return map
}

/**
 * For example, a count of 3 gives [1, 2, 3]. A count above 29 makes arraycopy throw
 * IndexOutOfBoundsException, and a negative count fails when the array is created.
 */
fun copyCodes(count: Int): IntArray {
    val result = IntArray(count)
    System.arraycopy(codes, 0, result, 0, count)
    return result
}

/**
 * Statuses 1 and 2 count as OK and 3 and 4 do not; any other value throws NullPointerException.
 */
fun isOkStatus(status: Int): Boolean {
    return when (status) {
        1 -> true
        2 -> true
        3 -> false
        4 -> false
        else -> throw NullPointerException()
    }
}

/**
 * For example, (1, 2, "a=", ",b=") gives "a=1,b=2".
 */
fun formatIntPair(firstNumber: Int, secondNumber: Int, firstText: String, secondText: String): String {
    return StringBuilder(firstText)
        .append(firstNumber)
        .append(secondText)
        .append(secondNumber)
        .toString()
}

fun newBuilder(text: String): StringBuilder {
    return StringBuilder().append(text)
}

fun overflowStrategyName(strategy: Int): String {
    return when (strategy) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else -> "null"
    }
}

fun appendAndGet(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun wrapHandle(scope: RequestScope): Snapshot {
    return Snapshot(scope.monitorSet.monitors)
}

/** The e-mail-required dialog's texts: the title set on the builder, the message returned. */
fun decideEmailMessage(context: Context, titleRes: Int, builder: DialogBuilder, messageRes: Int): CharSequence =
    applyTextAndGet(context, titleRes, builder, messageRes)

/**
 * Sets the title first, then resolves and returns the second resource's text.
 */
fun applyTextAndGet(context: Context, textRes: Int, builder: DialogBuilder, resId: Int): CharSequence {
    builder.setTitle(context.getText(textRes))
    return context.getText(resId)
}

fun concat3(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * Codes 1–4 map to messages, and any other code throws NullPointerException instead of returning
 * text.
 */
fun parseErrorMessage(code: Int): String {
    return when (code) {
        1 -> "Invalid header"
        2 -> "Incomplete file"
        3 -> "Unsupported version"
        4 -> "Invalid checksum"
        else -> throw NullPointerException()
    }
}

/**
 * Forwards all arguments and fixes the Limit argument at 7 for every call.
 */
fun appendJoined(items: List<*>, builder: StringBuilder, prefix: String, postfix: String, depth: Int) {
    JoinHelper.appendJoined(items, builder, prefix, postfix, Limit(7), depth)
}

/**
 * The entries are copied before wrapping, so later changes to the source map do not show through
 * the returned view.
 */
fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
    return Collections.unmodifiableMap(HashMap(map))
}

/**
 * A BasicStyle counts as having a clock only when its clock is set, a NoClockStyle never does, and
 * every other style does.
 */
fun hasActiveClock(style: Style): Boolean {
    return when (style) {
        is BasicStyle.Serialized -> style.clock != null
        is NoClockStyle.Serialized -> false
        else -> true
    }
}

/**
 * Adds the given holder to the collection, then returns a new Holder2 built from the text, not the
 * holder it added.
 */
fun addAndCreate(collector: MutableCollection<Holder2>, holder: Holder2, text: String): Holder2 {
    collector.add(holder)
    return Holder2(text)
}

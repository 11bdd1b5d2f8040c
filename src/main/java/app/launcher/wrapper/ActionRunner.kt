package app.launcher.wrapper

import app.launcher.NullMarker
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow (kotlinx.coroutines) whose current value is read with peekNext; a
 * compare-and-set takes RoomBuilderFactory.NULL for null, as the flow's own surrogate does.
 */
class ActionRunner private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /**
     * The same as value, with no side effect.
     */
    fun peekNext(): Any? = flow.value

    /**
     * Both sides are unmasked, so a NullMarker compares and stores as a real null.
     */
    override fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(unmask(expect), unmask(update))

    private fun unmask(value: Any?): Any? = if (value is NullMarker) null else value
}

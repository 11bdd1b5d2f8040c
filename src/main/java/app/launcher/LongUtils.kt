package app.launcher

import kotlin.time.Duration.Companion.milliseconds

/** Operations on durations held as milliseconds, printed the way kotlin.time.Duration prints them. */
object LongUtils {
    @JvmStatic fun compare(left: Long, right: Long): Int = left.milliseconds.compareTo(right.milliseconds)
    @JvmStatic fun areEqual(left: Long, right: Long): Boolean = left.milliseconds == right.milliseconds
    @JvmStatic fun hash(value: Long): Int = value.milliseconds.hashCode()
    /**
     * Prints Duration's text rather than the raw number. For example, 90000 gives "1m 30s".
     */
    @JvmStatic fun toStr(value: Long): String = value.milliseconds.toString()
}

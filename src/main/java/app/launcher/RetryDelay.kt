package app.launcher

/** The wait before the next verification attempt, raised after each failure. */
class RetryDelay(var delayMillis: Long)

package app.launcher.flip

/** The feel of one moment of the search button's coin flip: the throw, the landing, the fade. */
sealed class TimerCallback {
    class Tick(val progress: Float) : TimerCallback()
    class Release(val progress: Float) : TimerCallback()
    /**
     * Fade is a class, not an object, so each instance is distinct: test it with "is", not
     * equality.
     */
    class Fade : TimerCallback()
}

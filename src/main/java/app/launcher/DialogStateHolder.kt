package app.launcher

/** Where the first-start dialog's appearance stands. */
enum class DialogStateHolder {
    /**
     * The only constant, so its ordinal is always 0.
     */
    showBackgroundState
}

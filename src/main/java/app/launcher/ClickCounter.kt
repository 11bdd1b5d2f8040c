package app.launcher

/** Counts the taps on the links it is shared by. */
class ClickCounter(var count: Int)

package app.launcher

/** A text held for a collector. */
class Holder2(val text: String)

package app.launcher

/** The most items a joined text shows before it ends with "...". */
class Limit(val count: Int)

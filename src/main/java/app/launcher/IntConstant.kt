package app.launcher

/** An int value kept as an object. */
class IntConstant(val value: Int)

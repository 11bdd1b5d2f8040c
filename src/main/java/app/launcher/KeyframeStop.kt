package app.launcher

/** An effect played once an animation passes [fraction]. */
class KeyframeStop(val fraction: Float, val effect: AnimationFactory)

package app.launcher

import android.animation.ValueAnimator

/** Plays each keyframe's effect once, as the animation passes it. */
class KeyframeListener(val position: AnimationHolder, val stops: Array<KeyframeStop>, val dialog: Any, val index: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Passes every stop reached since the last frame, so a skipped frame still plays each
        // effect in order; stops must be sorted by fraction.
        while (position.next < stops.size && animation.animatedFraction >= stops[position.next].fraction) {
            stops[position.next++].effect.play()
        }
    }
}

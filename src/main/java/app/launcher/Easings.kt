/*
 * Shares one linear, one decelerating and one accelerating interpolator; the JVM fields let Java
 * read them as plain static fields.
 */
package app.launcher

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

/** The interpolators of the onboarding animations. */
object Easings {
    @JvmField val linear = LinearInterpolator()
    @JvmField val decelerate = DecelerateInterpolator()
    @JvmField val accelerate = AccelerateInterpolator()
}

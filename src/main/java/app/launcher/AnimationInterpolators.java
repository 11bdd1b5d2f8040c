/*
 * Holds one shared instance of each Material motion curve, so animations reuse the same objects
 * instead of building their own. These framework curves keep no per-animation state.
 */
package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The Material motion curves the launcher's animations share. */
public final class AnimationInterpolators {
    public static final Interpolator linear = new LinearInterpolator();
    public static final Interpolator inputFastOutSlowIn = new FastOutSlowInInterpolator();
    public static final Interpolator linearOutSlowIn = new LinearOutSlowInInterpolator();
    public static final Interpolator fastOutLinear = new FastOutLinearInInterpolator();
    /**
     * Same object as fastOutLinear, so comparing the two by identity gives true.
     */
    public static final Interpolator FAST_LINEAR_IN = fastOutLinear;
    /** Entering views decelerate into place; leaving views accelerate away. */
    public static final Interpolator fadeIn = linearOutSlowIn;
    /**
     * Same object as fastOutLinear, so leaving views use the curve that FAST_LINEAR_IN names.
     */
    public static final Interpolator fadeOut = fastOutLinear;

    /**
     * Private, so the class only serves as a holder of its static fields.
     */
    private AnimationInterpolators() {
    }
}

/*
 * Abstract Android interpolator whose subclasses must also report a float progress value.
 */
package app.launcher;

import android.view.animation.Interpolator;

public abstract class InterpolatorBase implements Interpolator {
    public abstract float progress();
}

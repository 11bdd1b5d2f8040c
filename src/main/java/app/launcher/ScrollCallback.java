/*
 * Lets an implementer meet androidx.core's differential fling target by writing three simpler
 * methods; each default method below forwards to one of them.
 */
package app.launcher;

import androidx.core.view.DifferentialMotionFlingTarget;

/** androidx.core's differential fling target as the merged callbacks implement it. */
public interface ScrollCallback extends DifferentialMotionFlingTarget {
    float getWheelScrollDelta();

    boolean scrollBy(float distance);

    void stopScroll();

    @Override
    default float getScaledScrollFactor() {
        return getWheelScrollDelta();
    }

    @Override
    default boolean startDifferentialMotionFling(float velocity) {
        // The fling's start velocity is passed on as a scroll distance, and scrollBy's answer says
        // whether the fling started.
        return scrollBy(velocity);
    }

    @Override
    default void stopDifferentialMotionFling() {
        stopScroll();
    }
}

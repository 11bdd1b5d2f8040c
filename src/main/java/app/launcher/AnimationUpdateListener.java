/*
 * Adapts a physics animation's update callback to an AxisListener, passing on each frame's value
 * and velocity and dropping the animation argument.
 */
package app.launcher;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class AnimationUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final AxisListener listener;

    public AnimationUpdateListener(AxisListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        listener.onUpdate(value, velocity);
    }
}

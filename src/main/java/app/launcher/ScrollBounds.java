package app.launcher;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * One axis of the wallpaper crop's spring: pulls the pan offset back to an edge after overscroll.
 */
public final class ScrollBounds {
    public final SpringAnimation animation;
    public final SpringForce spring;
    /** True while the spring runs. */
    public boolean running;
    /** True while the spring pulls the offset back to an edge; it then owns the position. */
    public boolean bounceBack;
    /** Start velocity handed on by a fling that ran into the edge. */
    public float velocity;

    public <T extends View> ScrollBounds(T view, FloatPropertyCompat<T> property) {
        this.spring = new SpringForce();
        this.animation = new SpringAnimation(view, property);
        this.animation.setSpring(spring);
        // Runs whether the spring settles or is cancelled, so both flags always fall back when it
        // stops.
        this.animation.addEndListener((anim, canceled, value, endVelocity) -> {
            running = false;
            bounceBack = false;
        });
    }

    public final void addUpdateListener(DynamicAnimation.OnAnimationUpdateListener listener) {
        animation.addUpdateListener(listener);
    }

    /** Springs the offset to {@code position}, starting with the stored velocity. */
    public final void snapTo(float position) {
        // The target is set before start; start reads the final position from the spring.
        spring.setFinalPosition(position);
        animation.setStartVelocity(velocity);
        // A stored velocity is used by one snap only; later snaps start at rest unless a fling
        // stores another.
        velocity = 0f;
        running = true;
        bounceBack = true;
        animation.start();
    }

    /** Stops the spring where it is. */
    public final void reset() {
        // cancel notifies the end listener only if the spring was running, so the flags are
        // cleared here as well.
        animation.cancel();
        running = false;
        bounceBack = false;
        velocity = 0f;
    }
}

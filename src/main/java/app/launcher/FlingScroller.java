/*
 * Wraps an OverScroller for horizontal flings. fling starts the motion and records its velocity
 * and bounds. computeOffset is polled and returns the current x until the fling ends. When
 * overscroll is allowed and the scroller passes an edge, the fling is stopped, the signed velocity
 * is reported to the listener, and ScrollBounds is told to snap to a bound.
 */
package app.launcher;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingScroller {
    public final ScrollBounds bounds;
    public final boolean canOverScroll;
    public final FlingListener listener;
    public float minBound;
    public float maxBound;
    public float velocity;
    public final OverScroller scroller;

    public FlingScroller(Context context, ScrollBounds bounds,
                          boolean canOverScroll, FlingListener listener) {
        this.bounds = bounds;
        this.canOverScroll = canOverScroll;
        this.listener = listener;
        this.scroller = new OverScroller(context);
    }

    public final void fling(float start, float min, float max, int velocityX) {
        // Integer.MAX_VALUE lets the x position run past min and max without limit, while 0 keeps
        // it clamped to them.
        int maxOver = canOverScroll ? Integer.MAX_VALUE : 0;
        scroller.fling((int) start, 0, velocityX, 0,
                (int) min, (int) max, 0, 0, maxOver, 0);
        velocity = velocityX;
        minBound = min;
        maxBound = max;
    }

    public final Float computeOffset() {
        // While bounds is bouncing back, the scroller is not consulted at all.
        if (canOverScroll && bounds.bounceBack) {
            return null;
        }
        if (!scroller.computeScrollOffset()) {
            return null;
        }
        if (canOverScroll && scroller.isOverScrolled()) {
            float dir = Math.signum(velocity);
            // getCurrVelocity is unsigned, so the sign of the starting velocity is reapplied. For
            // example, a fling at -800 yields a negative current velocity.
            float currVel = scroller.getCurrVelocity() * dir;
            scroller.forceFinished(true);
            listener.onFling(currVel);
            float currX = scroller.getCurrX();
            float min = minBound;
            float max = maxBound;
            if (currVel != 0F) {
                bounds.velocity = currVel;
            }
            // Inside the range, the snap follows the direction of motion, and a zero velocity
            // snaps nowhere. Outside the range, the snap goes to the edge that was crossed.
            if (min <= currX && currX <= max) {
                if (currVel != 0F) {
                    if (currVel < 0F) {
                        bounds.snapTo(min);
                    } else if (currVel > 0F) {
                        bounds.snapTo(max);
                    }
                }
            } else if (currX < min) {
                bounds.snapTo(min);
            } else if (currX > max) {
                bounds.snapTo(max);
            }
        }
        // After forceFinished above, this is true, so an overscrolled fling returns null.
        if (scroller.isFinished()) {
            return null;
        }
        return (float) scroller.getCurrX();
    }
}

package app.launcher;

/** Rubber-band overscroll helpers of the wallpaper crop view. */
public final class ScrollMath {
    private ScrollMath() {
    }

    /**
     * Inside [min, max] the value is returned as is; past an edge the excess is damped so that it
     * approaches, and never reaches, maxOverscroll.
     */
    public static float applyOverscroll(float value, float min, float max, float maxOverscroll) {
        if (value < min) {
            return min - damp(min - value, maxOverscroll);
        }
        if (value > max) {
            return max + damp(value - max, maxOverscroll);
        }
        return value;
    }

    private static float damp(float excess, float maxOverscroll) {
        // Example with maxOverscroll 50: an excess of 50 gives 25, and an excess of 150 gives
        // 37.5, never 50. A maxOverscroll of 0 or less allows no overscroll.
        return maxOverscroll <= 0f ? 0f : excess * maxOverscroll / (excess + maxOverscroll);
    }

    /** When value lies past an edge, springs it back to that edge and answers true. */
    public static boolean isBeyond(ScrollBounds bounds, float value, float min, float max) {
        // The comparisons are strict, so a value exactly on an edge starts no spring.
        if (value < min) {
            bounds.snapTo(min);
            return true;
        }
        if (value > max) {
            bounds.snapTo(max);
            return true;
        }
        return false;
    }
}

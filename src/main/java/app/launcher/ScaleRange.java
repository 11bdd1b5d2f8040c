package app.launcher;

import kotlin.ranges.ClosedFloatingPointRange;

/** The zoom range of the wallpaper crop view: from the cover fit (1x) to 4x. */
public final class ScaleRange implements ClosedFloatingPointRange<Float> {
    @Override
    public Float getStart() {
        return 1f;
    }

    @Override
    public Float getEndInclusive() {
        return 4f;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return getStart() <= value && value <= getEndInclusive();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}

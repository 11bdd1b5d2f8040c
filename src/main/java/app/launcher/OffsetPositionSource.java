/*
 * Wraps another PositionSource, reading it again on every call and adding a fixed offset; for
 * example, inner 5 with offset -2 gives 3.
 */
package app.launcher;

/** Another source's position shifted by an offset. */
public final class OffsetPositionSource implements PositionSource {
    public final int offset;
    public final PositionSource inner;

    public OffsetPositionSource(int offset, PositionSource inner) {
        this.offset = offset;
        this.inner = inner;
    }

    @Override
    public int getPosition() {
        return inner.getPosition() + offset;
    }
}

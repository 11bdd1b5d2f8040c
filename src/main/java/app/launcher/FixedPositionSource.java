package app.launcher;

/** A position that does not move. */
public final class FixedPositionSource implements PositionSource {
    public final int position;

    public FixedPositionSource(int position) {
        this.position = position;
    }

    @Override
    public int getPosition() {
        // Always the value fixed at construction; the field is final.
        return position;
    }
}

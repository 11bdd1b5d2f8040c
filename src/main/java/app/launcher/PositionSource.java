package app.launcher;

/** Gives a position. */
public interface PositionSource {
    /**
     * The contract sets no range; negative or out-of-bounds positions are not excluded.
     */
    int getPosition();
}

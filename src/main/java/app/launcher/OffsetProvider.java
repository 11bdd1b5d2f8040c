package app.launcher;

/** Gives the offset positions are shifted by. */
public interface OffsetProvider {
    /**
     * Nothing here limits the sign, so a negative offset is allowed.
     */
    int getOffset();
}

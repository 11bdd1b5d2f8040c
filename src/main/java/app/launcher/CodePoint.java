package app.launcher;

/** One Unicode code point of a string. */
public final class CodePoint {
    /**
     * A full code point, so values above 0xFFFF fit, which a char cannot hold.
     */
    public final int value;

    public CodePoint(int value) {
        this.value = value;
    }
}

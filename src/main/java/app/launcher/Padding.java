/*
 * Immutable holder of four int insets, one per side, fixed in the constructor with no unit or
 * range check.
 */
package app.launcher;

public final class Padding {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/*
 * Immutable font name with a width and a height; the constructor takes the width before the
 * height.
 */
package app.launcher;

public final class TextSizeSpec {
    public final float height;
    public final float width;
    public final String fontName;


    public TextSizeSpec(String str, float f, float f2) {

        this.fontName = str;
        this.width = f;
        this.height = f2;
    }
}

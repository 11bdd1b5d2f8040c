/*
 * Immutable value holding title and body text colors, whether the text is light, a maximum
 * contrast ratio and whether good contrast was ensured. equals, hashCode and toString all cover
 * the same five fields, so two instances with equal fields are equal, hash alike and print alike,
 * and can serve as map keys.
 */
package app.launcher;

public final class ContrastResult {
    public final int titleTextColor;
    public final int bodyTextColor;
    public final boolean ensuredGoodContrast;
    public final boolean isTextColorLight;
    public final double maxContrastRatio;

    public ContrastResult(int titleTextColor, int bodyTextColor, boolean isTextLight, double maxContrast, boolean ensuredContrast) {

        this.titleTextColor = titleTextColor;
        this.bodyTextColor = bodyTextColor;
        this.isTextColorLight = isTextLight;
        this.maxContrastRatio = maxContrast;
        this.ensuredGoodContrast = ensuredContrast;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContrastResult) {
                ContrastResult that = (ContrastResult) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // agrees with the bit-based hash below.
                if (this.titleTextColor == that.titleTextColor && this.bodyTextColor == that.bodyTextColor && this.isTextColorLight == that.isTextColorLight && Double.compare(this.maxContrastRatio, that.maxContrastRatio) == 0 && this.ensuredGoodContrast == that.ensuredGoodContrast) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleTextColor2 = ((this.titleTextColor * 31) + this.bodyTextColor) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int boxed = this.isTextColorLight
                ? 1231 : 1237;
        // The 64 bits are folded into an int by XORing the high and low halves, the same way
        // Double.hashCode does.
        long doubleToLongBits = Double.doubleToLongBits(this.maxContrastRatio);
        return ((((titleTextColor2 + boxed) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.ensuredGoodContrast ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The printed label is "Result", not the class name.
        StringBuilder sb = new StringBuilder("Result(titleTextColor=");
        sb.append(this.titleTextColor);
        sb.append(", bodyTextColor=");
        sb.append(this.bodyTextColor);
        sb.append(", isTextColorLight=");
        sb.append(this.isTextColorLight);
        sb.append(", maxContrastRatio=");
        sb.append(this.maxContrastRatio);
        sb.append(", ensuredGoodContrast=");
        sb.append(this.ensuredGoodContrast);
        sb.append(")");
        return sb.toString();
    }
}

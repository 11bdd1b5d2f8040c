package app.launcher;

/** The timing of a setup step's row animations; DEFAULT is the plain linear one. */
public final class Linearities {
    /**
     * The only value, so every step animates linearly.
     */
    public static final Linearity DEFAULT = Linearity.LINEAR;

    public enum Linearity {
        LINEAR
    }
}

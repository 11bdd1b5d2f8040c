package dralalio.launcher.ui;

/** The two conditions under which a dialog's negative button shows. */
public final class AnimationParams {
    /**
     * Both start false, as Java fields do.
     */
    public boolean first;
    public boolean second;
}

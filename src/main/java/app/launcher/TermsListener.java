package app.launcher;

/** Told when the configured terms versions may have changed. */
public interface TermsListener {
    /**
     * Carries no versions. It only signals that they may have changed.
     */
    void onTermsChanged();
}

package app.launcher;

/** Told when a page is selected. */
public interface PageSelectionListener {
    /**
     * Carries no page index; a listener that needs one must look it up.
     */
    void onPageSelected();
}

package dralalio.launcher.text;

/** The custom-font settings page; its target is the popup whose font settings it edits. */
public final class CustomFontSettings {
    /**
     * Held as a plain Object, so the type is not checked here.
     */
    public final Object target;

    public CustomFontSettings(Object target) {
        this.target = target;
    }
}

package app.launcher;

/** An app exported in a list: its component and label. */
public final class ExportItem {
    public final String packageName;
    public final String className;
    public final String label;

    /**
     * Package and class name together name the app's component; label is the text shown.
     */
    public ExportItem(String packageName, String className, String label) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
    }
}

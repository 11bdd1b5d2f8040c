package app.launcher;

/** Keeps the widget providers of one package (CallbackDispatcher 15 is its test). */
public final class WidgetPackageFilter {
    public final String packageName;

    public WidgetPackageFilter(String packageName) {
        this.packageName = packageName;
    }
}

package app.launcher;

import android.content.Context;

/** Built by ProviderFactory 25 from its scope dependencies (a dependency-injection product). */
public class WidgetUpdater {
    public final Context context;
    public final Analytics analytics;
    public final Updater updater;

    public WidgetUpdater(Context context, Analytics analytics, Updater updater) {
        this.context = context;
        this.analytics = analytics;
        this.updater = updater;
    }
}

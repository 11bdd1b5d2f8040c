package app.launcher;

import android.content.Context;

/** Built by ProviderFactory 17 from its scope dependencies (a dependency-injection product). */
public class ClockProvider {
    /**
     * The context as the factory hands it over, held for the object's life.
     */
    public final Context context;

    public ClockProvider(Context context) {
        this.context = context;
    }
}

package b;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The themes screen's state: the catalog of loaded themes, null before the first loads. */
public final class ThemesViewModel extends ViewModel {
    public final ThemeStateHolder themeState = new ThemeStateHolder();

    /** The catalog as it changes. */
    public static final class ThemeStateHolder {
        public final MutableStateFlow<ThemeCatalogState> catalog = StateFlowKt.MutableStateFlow(null);
    }

    /** Told on the adding thread each time the catalog changes. */
    public Runnable onCatalogChanged;

    /** Adds a loaded theme to the catalog. */
    void add(ThemeEntry entry) {
        // Read and replace under one lock, so concurrent loads do not drop each other's entries.
        synchronized (this) {
            ThemeCatalogState current = themeState.catalog.getValue();
            themeState.catalog.setValue((current == null ? new ThemeCatalogState() : current).with(entry));
        }
        // Runs after the lock is released, so a listener that reads the catalog sees the new
        // entry.
        Runnable listener = onCatalogChanged;
        if (listener != null) {
            listener.run();
        }
    }
}

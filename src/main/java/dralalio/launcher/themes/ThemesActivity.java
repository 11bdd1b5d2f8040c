package dralalio.launcher.themes;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.launcher.BaseActivity;

import b.SuspendLambdaImpl;
import b.ThemeCatalogState;
import b.ThemeConfig;
import b.ThemeEntry;
import b.ThemesActivityCompanion;
import b.ThemesViewModel;

import dralalio.launcher.theming.ThemeFileStore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The themes screen: lists the theme files present (each loaded in its own coroutine), finds a
 * theme by its id and removes theme files no longer wanted.
 */
public class ThemesActivity extends BaseActivity {
    public static final ThemesActivityCompanion Companion = new ThemesActivityCompanion();

    private ThemeFileStore fileStore;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileStore = new ThemeFileStore(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        // Reading directory creates the themes folder if it is absent.
        getLauncherState().themeConfig = new ThemeConfig(fileStore.directory.getValue());
        ThemesViewModel viewModel = new ViewModelProvider(this).get(ThemesViewModel.class);
        // The catalog can change off the main thread, so the list is redrawn on the UI thread.
        viewModel.onCatalogChanged = () -> runOnUiThread(this::showCatalog);
        // Draws what the view model already holds, for example after a configuration change.
        showCatalog();
        // Loading runs on the IO dispatcher and is cancelled when the activity's lifecycle ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SuspendLambdaImpl(this, null, 27));
    }

    /** One row a loaded theme, by name. */
    private void showCatalog() {
        ThemeCatalogState catalog = new ViewModelProvider(this).get(ThemesViewModel.class).themeState.catalog.getValue();
        list.removeAllViews();
        // With no catalog yet, the list stays empty.
        if (catalog == null) {
            return;
        }
        for (ThemeEntry entry : catalog.entries) {
            TextView row = new TextView(this);
            row.setText(entry.name);
            list.addView(row);
        }
    }

    /** The loaded theme with this id (a ThemeSelection), or null. */
    public Object findTheme(String themeId, Continuation continuation) {
        // Suspends the caller while the search runs on the default dispatcher.
        return BuildersKt.withContext(Dispatchers.getDefault(), new SuspendLambdaImpl(this, themeId, null, 28), continuation);
    }

    /** Deletes the theme files whose names are not in keep (Unit; null when the directory cannot be read). */
    public Object removeStaleThemes(Set<String> keep, Continuation continuation) {
        // Files are deleted on the IO dispatcher, off the caller's thread.
        return BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(fileStore, keep, null, 29), continuation);
    }
}

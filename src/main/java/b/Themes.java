package b;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

import app.launcher.BaseActivity;
import app.launcher.ErrorLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The theme catalog: the themes a configuration offers. */
final class ThemeCatalog {
    static final ThemeCatalogCompanion Companion = new ThemeCatalogCompanion();

    private ThemeCatalog() {
    }
}

final class ThemeCatalogCompanion {
    /** One item a theme file in the configuration's directory (by file name), none without one. */
    static ArrayList listThemes(ThemeConfig config) {
        ArrayList themes = new ArrayList();
        // A null configuration, or a directory that cannot be listed (listFiles returns null),
        // gives an empty list.
        File[] files = config == null ? null : config.directory.listFiles();
        if (files == null) {
            return themes;
        }
        // Sorted by path, so each listing comes in the same order; directories are left out below.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                // The file name serves as both id and label; ThemeItemLambda resolves it against
                // the directory again.
                themes.add(new ItemDescriptor(file.getName(), file.getName(), null));
            }
        }
        return themes;
    }
}

/** Loaded themes by the name of their file (the SHA-256 hex of their id). */
final class ThemeIndex {
    private final Map<String, ThemeEntry> byHash;

    ThemeIndex(Map<String, ThemeEntry> byHash) {
        this.byHash = byHash;
    }

    /**
     * Null when no loaded theme has that file name.
     */
    ThemeEntry findByHash(String hash) {
        return byHash.get(hash);
    }
}

/** Loads one theme file of the catalog into the screen's catalog state. */
final class ThemeItemLambda implements Function2<Object, Object, Object> {
    private final ItemDescriptor theme;
    private final BaseActivity activity;

    ThemeItemLambda(ItemDescriptor theme, BaseActivity activity, Object completion, int index) {
        this.theme = theme;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ThemeConfig config = activity.getLauncherState().themeConfig;
        // theme.id is the file name listThemes gave, taken against the configuration's directory
        // at load time.
        File file = new File(config.directory, theme.id);
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // The name falls back to the id; a missing "id" throws JSONException and is caught
            // below.
            ThemeEntry entry = new ThemeEntry(json.getString("id"), json.optString("name", json.getString("id")), file);
            ((ThemesViewModel) ViewModels.of(activity)).add(entry);
        } catch (Exception e) {
            // An unreadable theme file is left out of the catalog.
            ErrorLog.logErrorWithMessage(e, "Failed to load theme " + theme.id);
        }
        return Unit.INSTANCE;
    }
}

/** View models of screens. */
final class ViewModels {
    private ViewModels() {
    }

    static Object of(BaseActivity activity) {
        // The provider scopes the model to the activity's store, so each call for one activity
        // returns the same model.
        return new ViewModelProvider((ViewModelStoreOwner) activity).get(ThemesViewModel.class);
    }
}

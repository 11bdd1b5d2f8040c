package dralalio.launcher.theming;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Where theme files are kept: files/themes, one file a theme, named by the SHA-256 hex of its id. */
public final class ThemeFileStore {
    public final Lazy<File> directory;

    public ThemeFileStore(Context context) {
        // The folder is created on first access, so it exists before the first read.
        directory = LazyKt.lazy(() -> {
            File dir = new File(context.getFilesDir(), "themes");
            dir.mkdirs();
            return dir;
        });
    }
}

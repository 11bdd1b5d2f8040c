/*
 * Builds the paths of versioned apps cache files in the Android cache directory and holds an IO
 * dispatcher for loading them. getAppsFile makes a file name from a data version, and
 * appsFilePattern matches such names, capturing the version digits.
 */
package app.launcher;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppsDatabaseProvider implements AppsStore {
    public static final AppsDatabaseCompanion Companion = new AppsDatabaseCompanion();
    public static final Pattern appsFilePattern = Pattern.compile("apps_(\\d+)\\.cdb");
    public final Context context;
    public final CoroutineDispatcher loader;

    public AppsDatabaseProvider(Context context) {

        this.context = context;
        Dispatchers coroutineDispatcher = Dispatchers.INSTANCE;
        this.loader = Dispatchers.getIO();
    }

    public static final File getAppsFile(AppsDatabaseProvider appsDatabaseProvider, int dataVersion) {
        // Calling getClass throws NullPointerException at once when the provider is null.
        appsDatabaseProvider.getClass();
        // The name parts passed are "apps_", the version and ".cdb", the shape whose digits
        // appsFilePattern captures.
        return new File(appsDatabaseProvider.context.getCacheDir(), MigrationHelper.concat("apps_", dataVersion, ".cdb"));
    }
}

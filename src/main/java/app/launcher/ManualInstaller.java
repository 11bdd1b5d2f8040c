package app.launcher;

import android.content.pm.PackageManager;

/** Looks up installed packages by name. */
public final class ManualInstaller {
    public final PackageManager packageManager;

    public ManualInstaller(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}

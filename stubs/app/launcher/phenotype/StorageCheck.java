/*
 * Stand-in for the Play services Phenotype direct-boot check, which no registry serves: device-
 * protected storage exists from API 24.
 */
package app.launcher.phenotype;

import android.os.Build;

public final class StorageCheck {
    private StorageCheck() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}

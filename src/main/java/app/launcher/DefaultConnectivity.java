/*
 * Answers isOnline by asking ConnectivityManager for the active network's capabilities and
 * checking only for internet capability, not whether that access has been validated.
 */
package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Connectivity from the system's ConnectivityManager: online when the active network has internet access. */
public class DefaultConnectivity implements Connectivity {
    private final Context context;

    public DefaultConnectivity(Context context) {
        this.context = context;
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // With no manager the state cannot be read, and that is reported as offline.
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Null capabilities, as for an unknown network, also count as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

package b;

import android.os.UserHandle;

/** Where the device's user profiles are looked up. */
public interface ProfileSource {
    /**
     * Serial numbers stay the same for a user across reboots, so they can be stored.
     */
    long getSerialNumber(UserHandle user);
}

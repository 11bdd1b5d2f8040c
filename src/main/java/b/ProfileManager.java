package b;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's user profiles: the main user and the serial numbers stored for users. */
public final class ProfileManager implements ProfileSource {
    private final UserManager userManager;
    public final UserHandle mainUser;
    public final long mainUserSerial;

    public ProfileManager(Context context) {
        userManager = context.getSystemService(UserManager.class);
        // This is the user the launcher's own process runs as.
        mainUser = Process.myUserHandle();
        mainUserSerial = getSerialNumber(mainUser);
    }

    /** The user's serial number, -1 for a user the device does not know. */
    @Override
    public long getSerialNumber(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }
}

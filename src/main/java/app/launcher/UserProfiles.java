package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;

/** The user profiles from UserManager, by serial number, and which of them can be used now. */
public final class UserProfiles implements UserProfileProvider {
    public final UserManager userManager;
    public final UserState userState;

    public UserProfiles(UserManager userManager, UserState userState) {
        this.userManager = userManager;
        this.userState = userState;
    }

    /** The profile with this serial number, or null when there is none. */
    public UserHandle getUserHandle(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }

    /**
     * Same as getUserHandle: null when the serial matches no profile.
     */
    public UserHandle resolve(long serial) {
        return getUserHandle(serial);
    }

    public ArrayList<UserHandle> getProfiles() {
        // A fresh copy on each call, so callers may change it.
        return new ArrayList<>(userManager.getUserProfiles());
    }

    public UserState getUserState() {
        return userState;
    }
}

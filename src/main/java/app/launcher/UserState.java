package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

/** The user state service, a dependency-injection key: which user profiles can be used right now. */
public class UserState {
    public final UserManager userManager;

    public UserState() {
        this(null);
    }

    public UserState(UserManager userManager) {
        this.userManager = userManager;
    }

    /** A profile that is missing, paused (quiet mode, e.g. a work profile turned off) or still locked. */
    public boolean isUnavailable(UserHandle user) {
        if (user == null) {
            // A missing profile always counts as unavailable.
            return true;
        }
        if (userManager == null) {
            // Without a UserManager, every existing profile counts as usable.
            return false;
        }
        return userManager.isQuietModeEnabled(user) || !userManager.isUserUnlocked(user);
    }
}

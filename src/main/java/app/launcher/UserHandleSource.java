package app.launcher;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

import kotlin.Lazy;

/** The device's user profiles: the main (personal) user and, when set up, the work profile. */
public class UserHandleSource {
    /**
     * Read once when constructed; this process's own user counts as the personal profile.
     */
    public final UserHandle mainUser = Process.myUserHandle();
    protected final UserManager userManager;

    /** The consent and the deferred dependency the definition hands in (DefinitionDispatcher 20). */
    public Consent consent;
    public Lazy<?> lazyDependency;

    public UserHandleSource(Context context, Consent consent, Lazy<?> lazyDependency) {
        // The one-argument constructor runs first, so userManager is set before consent and
        // lazyDependency.
        this(context);
        this.consent = consent;
        this.lazyDependency = lazyDependency;
    }

    public UserHandleSource(Context context) {
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    /** The profile with this serial number, or null when there is none. */
    public UserHandle getUserHandle(long serialNumber) {
        return userManager.getUserForSerialNumber(serialNumber);
    }

    public long getSerialNumber(UserHandle user) {
        // UserManager returns -1 when the handle is not a valid user.
        return userManager.getSerialNumberForUser(user);
    }

    /** The first profile other than the main user, or null. */
    public UserHandle getWorkProfileHandle() {
        // This list includes the main user. With several other profiles, only the first one is
        // returned.
        List<UserHandle> profiles = userManager.getUserProfiles();
        for (UserHandle profile : profiles) {
            // UserHandle equality compares user ids.
            if (!profile.equals(mainUser)) {
                return profile;
            }
        }
        return null;
    }

    public boolean hasWorkProfile() {
        return getWorkProfileHandle() != null;
    }
}

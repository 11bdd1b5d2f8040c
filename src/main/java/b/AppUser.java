package b;

import android.os.UserHandle;

/** An app user: the profile and the package. */
public final class AppUser {
    public final UserHandle user;
    public final String packageName;

    public AppUser(UserHandle user, String packageName) {
        this.user = user;
        this.packageName = packageName;
    }
}

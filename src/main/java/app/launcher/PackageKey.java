/*
 * Identifies an activity by package, class and user, so it can serve as a map or set key. The
 * ComponentName constructor only splits a component into its two names.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An app activity's identity: package, class and user profile. */
public final class PackageKey {
    public final String packageName;
    public final String className;
    public final UserHandle user;

    public PackageKey(String packageName, String className, UserHandle user) {
        this.packageName = packageName;
        this.className = className;
        this.user = user;
    }

    public PackageKey(ComponentName component, UserHandle user) {
        this(component.getPackageName(), component.getClassName(), user);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackageKey)) {
            return false;
        }
        PackageKey key = (PackageKey) other;
        // This key's packageName and className must be non-null or equals throws; user may be
        // null, because Objects.equals compares it.
        return packageName.equals(key.packageName) && className.equals(key.className) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always share a hash.
        return Objects.hash(packageName, className, user);
    }
}

/*
 * A value key pairing a package name with a profile serial; equality, hashing and the text form
 * all use both fields.
 */
package app.launcher;

/** A package under one user profile (by the profile's serial number). */
public final class PackageUser {
    public final String packageName;
    public final long userSerial;

    public PackageUser(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageUser && ((PackageUser) o).packageName.equals(packageName)
                && ((PackageUser) o).userSerial == userSerial;
    }

    @Override
    public int hashCode() {
        // For example, "a" with serial 0 hashes to 97*31+0 = 3007, and toString gives a@0.
        return packageName.hashCode() * 31 + Long.hashCode(userSerial);
    }

    @Override
    public String toString() {
        return packageName + "@" + userSerial;
    }
}

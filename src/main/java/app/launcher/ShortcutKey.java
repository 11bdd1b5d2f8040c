/*
 * Value key for one shortcut: equals and hashCode both use the user serial, package name and id,
 * so keys built from equal values match in hash maps and sets.
 */
package app.launcher;

import java.util.Objects;

/** A shortcut's identity: user serial, package and shortcut id. */
public final class ShortcutKey {
    public final long serial;
    public final String packageName;
    public final String id;

    public ShortcutKey(long serial, String packageName, String id) {
        this.serial = serial;
        this.packageName = packageName;
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getShortcutId() {
        return id;
    }

    public long getUserSerial() {
        return serial;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey key = (ShortcutKey) other;
        // Objects.equals treats two null names as equal, and the instanceof test already rejects a
        // null other.
        return serial == key.serial && Objects.equals(packageName, key.packageName) && Objects.equals(id, key.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serial, packageName, id);
    }
}

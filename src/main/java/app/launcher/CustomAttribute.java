/*
 * Immutable key and value pair used as a Crashlytics report custom attribute, with equality and
 * hashing based on both strings.
 */
package app.launcher;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CustomAttribute extends CrashlyticsReport.CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both key and value must be non-null, because equals and hashCode call methods on them
        // directly.
        return (obj instanceof CustomAttribute)
                && this.key.equals(((CustomAttribute)obj).key)
                && this.value.equals(((CustomAttribute)obj).value);
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash with the constant 1000003 before XORing in the value hash, so equal
        // pairs always hash equally.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return LauncherHelpers.appendAndGet(sb, this.value, "}");
    }
}

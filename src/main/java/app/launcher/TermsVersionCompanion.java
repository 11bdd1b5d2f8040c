package app.launcher;

/** Looks terms versions up by their stored code. */
public final class TermsVersionCompanion {
    /** The version with this code, or null when the code is absent or unknown. */
    public static TermsVersion fromCode(Integer code) {
        // Checked first, because comparing version.code with a null Integer would throw
        // NullPointerException on unboxing.
        if (code == null) {
            return null;
        }
        for (TermsVersion version : TermsVersion.values()) {
            if (version.code == code) {
                return version;
            }
        }
        // Reached for an unknown code such as 3.
        return null;
    }
}

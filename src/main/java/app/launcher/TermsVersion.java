package app.launcher;

/** A version of the terms of service, stored and configured by its code. */
public enum TermsVersion {
    V1(1, null),
    V2(2, null);

    /**
     * fromCode matches on this value, so each constant needs a distinct code.
     */
    public final int code;
    /** Page describing what changed against the previous version, if there is one. */
    public final String changesUrl;

    TermsVersion(int code, String changesUrl) {
        this.code = code;
        this.changesUrl = changesUrl;
    }
}

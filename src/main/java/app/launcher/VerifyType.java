package app.launcher;

/** How the account is verified: with a Google account or by e-mail; the verify page's option keys. */
public enum VerifyType {
    /**
     * Declaration order sets ordinal(), so reordering changes those values.
     */
    GOOGLE,
    EMAIL
}

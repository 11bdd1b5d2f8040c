package app.launcher;

/** How a permission request ended. */
public enum PermissionResult {
    /**
     * The only two endings; a request that has not ended has no value.
     */
    POSITIVE,
    NEGATIVE
}

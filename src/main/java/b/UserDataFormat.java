package b;


/** How imported user data text is written. */
public enum UserDataFormat {
    /** A JSON object of values. */
    JSON
}

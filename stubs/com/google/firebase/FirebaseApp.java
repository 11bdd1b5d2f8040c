package com.google.firebase;

/**
 * Stand-in for Firebase's app object (the client library is not served): one default app, which
 * the Firebase stand-ins are looked up for.
 */
public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp("[DEFAULT]");
    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        // Always gives the default app; Firebase throws IllegalStateException when no app was
        // initialized.
        return DEFAULT;
    }

    public String getName() {
        return name;
    }
}

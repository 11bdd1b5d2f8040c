package com.google.firebase;

/** Stand-in for the Firebase Kotlin entry object (Firebase.INSTANCE), the receiver of its service getters. */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}

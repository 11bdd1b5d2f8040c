// Stand-in: Firebase Crashlytics' crash report model, which no served package provides. Only the
// type of a report's custom attribute (a key/value pair, CustomAttribute in app.launcher) is used.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
    }
}

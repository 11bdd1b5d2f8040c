/*
 * Stand-in for Firebase Analytics, whose client no served package provides. Logged events are
 * kept in memory, in order, instead of being sent to a server.
 */
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    /** Names of the logged events, oldest first. */
    public final List<String> loggedEvents = new CopyOnWriteArrayList<>();

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    private String appInstanceId;

    /** This install's analytics id, made once (at random) and kept for the run. */
    public synchronized String getAppInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    public void logEvent(String name, Bundle params) {
        // params are dropped here; Firebase logs them with the event.
        loggedEvents.add(name);
    }
}

package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Starts an activity from a click: the intent, the context it starts from, and launch options (or null). */
public final class ActivityLauncher {
    public static void start(Intent intent, Context context, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}

package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Starts an activity from a click: the intent, the context it starts from, and launch options (or null). */
public final class ActivityLauncher {
    public static void start(Intent intent, Context context, Bundle options) {
        // Null options start the activity with the default transition.
        ContextCompat.startActivity(context, intent, options);
    }

    /** Starts the activity growing out of the clicked view. */
    public static void startActivity(Intent intent, Context context, View view) {
        // The scale-up starts from the view's full bounds, from (0,0) to width × height, so the
        // activity grows out of the clicked view.
        Bundle options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        start(intent, context, options);
    }
}

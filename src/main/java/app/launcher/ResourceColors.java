package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceColors {
    private ResourceColors() {
    }

    /** The system service of serviceClass, or null when there is none (ContextCompat.getSystemService). */
    public static <T> T resolve(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int resolveColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

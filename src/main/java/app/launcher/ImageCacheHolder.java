package app.launcher;

import android.content.Context;
import android.os.UserHandle;

import kotlin.coroutines.Continuation;

/** Holds the app's image loader. */
public interface ImageCacheHolder {
    ImageLoader getImageLoader();

    /**
     * Loads the item's app icon as a bitmap icon, badged for the given profile or else the item's
     * (the suspending call ResumeContinuation resumes; it finishes at once).
     */
    default Object load(Context context, LabeledItem item, UserHandle user, boolean allowHardware, Continuation<?> continuation) {
        // A null user falls back to the item's key user. The result is returned directly, so the
        // continuation is never suspended on.
        return getImageLoader().loadIcon(item.loadSecond(context), user != null ? user : item.key.user, allowHardware);
    }
}

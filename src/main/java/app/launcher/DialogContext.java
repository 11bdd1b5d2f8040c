package app.launcher;

import android.content.Context;

/** What a prompt builds its dialog with: the context it shows on and the dialog builder (host). */
public final class DialogContext {
    /**
     * Nothing here checks for null, so either field can be null if the caller passes null.
     */
    public final Context context;
    /**
     * Typed Object, so a reader must cast it to the builder it expects.
     */
    public final Object host;

    public DialogContext(Context context, Object host) {
        this.context = context;
        this.host = host;
    }
}

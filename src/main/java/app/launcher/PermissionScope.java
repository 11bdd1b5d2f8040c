package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * A permission dialog's state: the request it fills, whether the dialog is enabled, whether the
 * answer was taken, where it continues, and what runs then.
 */
public final class PermissionScope {
    /**
     * Starts false and nothing here sets it, so the owner tracks whether the answer was taken.
     */
    public boolean started;
    public final Object receiver;
    public final Dialog dialog;
    public final CoroutineScope context;
    public final Function1 onResult;

    public PermissionScope(Object receiver, Dialog dialog, CoroutineScope context, Function1 onResult) {
        this.receiver = receiver;
        this.dialog = dialog;
        this.context = context;
        this.onResult = onResult;
    }

    /** Whether the dialog's answer may be taken. */
    public static final class Dialog {
        /**
         * Defaults to false, so no answer is taken until enabled is set.
         */
        public boolean enabled;
    }
}

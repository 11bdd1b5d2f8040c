package app.launcher;

import android.content.Context;
import android.content.DialogInterface;

/** The receiver of a dialog's suspend click actions. */
public class ActionContext {
    public final Context context;
    public final LocationClient locationClient;
    public final DialogInterface dialog;

    /** A receiver for actions that need none of these. */
    public ActionContext() {
        // All three fields stay null, so finish() must not be called on this receiver.
        this(null, null, null);
    }

    public ActionContext(Context context, LocationClient locationClient, DialogInterface dialog) {
        this.context = context;
        this.locationClient = locationClient;
        this.dialog = dialog;
    }

    /** Ends the action: its dialog closes. */
    public void finish() {
        // This needs a non-null dialog; with none it throws NullPointerException.
        dialog.dismiss();
    }
}

package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button actions that open a system settings screen (a suspend lambda of two arguments:
 * the dialog and the clicked view). Case 0: this app's "open by default" settings (deep-links
 * check); case 3: the location settings (turn-on-location dialog).
 */
public class OpenSettingsAction implements Function3<Object, Object, Continuation<? super Unit>, Object> {
    public final int arity;
    public final int caseId;

    public OpenSettingsAction(int arity, int caseId, Continuation<?> completion) {
        this.arity = arity;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object dialog, Object view, Continuation<? super Unit> continuation) {
        // The clicked object must be a View; its context starts the settings screen.
        Context context = ((View) view).getContext();
        Intent intent;
        switch (caseId) {
            case 0:
                // The package: URI names this app, so its own open-by-default page opens.
                intent = new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS,
                        Uri.parse("package:" + context.getPackageName()));
                break;
            case 3:
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                break;
            default:
                // Only cases 0 and 3 exist; any other caseId fails here on click.
                throw new IllegalStateException("Unknown case " + caseId);
        }
        // NEW_TASK lets the view's context start an activity even when it is not an Activity
        // context.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}

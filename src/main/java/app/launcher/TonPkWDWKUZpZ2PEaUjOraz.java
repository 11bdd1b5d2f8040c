package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The usage-breaker sheet's switch: with usage access granted it turns the feature on or off;
 * without it the feature stays off and the system's usage-access settings open.
 */
public final class TonPkWDWKUZpZ2PEaUjOraz implements Function3 {
    public final UsageBreakerSettings settings;
    public final Continuation completion;
    public final int arity;

    public TonPkWDWKUZpZ2PEaUjOraz(UsageBreakerSettings settings, Continuation completion, int arity) {
        this.settings = settings;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object sheet, Object checked, Object continuation) {
        Context context = ((SettingsPage) sheet).context;
        // The cast assumes this PermissionState implementation. Only with access granted does the
        // switch take the user's choice.
        if (((PermissionStateImpl) settings.permissionState).getState().granted) {
            settings.enabled = (Boolean) checked;
        } else {
            // The feature is forced off before the settings screen opens, so it never stays on
            // without usage access.
            settings.enabled = false;
            // NEW_TASK is needed because the context may not be an activity.
            context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}

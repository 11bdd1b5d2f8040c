/*
 * Works as a three-argument callback whose first argument must be a DialogBuilder, from which it
 * takes a Context. It starts the app's launch activity in a fresh task and then kills its own
 * process.
 */
package dralalio.launcher.backup.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.launcher.DialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Restarts the launcher: opens its start screen in a new task, then ends this process. */
public final class RestartLauncherTask implements Function3 {
    public final int arity;
    public final Continuation completion;

    public RestartLauncherTask(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        Context context = ((DialogBuilder) dialog).context;
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package without a launch intent starts nothing, yet the process is still killed below.
        if (start != null) {
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops that
            // task's existing activities so the start screen opens alone.
            context.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // This ends the current process right after the start request, so the launcher comes back
        // up in a new process.
        Process.killProcess(Process.myPid());
        return Unit.INSTANCE;
    }
}

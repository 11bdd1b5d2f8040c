package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** The usage-access permission (app usage stats), read from the app-ops service each time. */
public final class PermissionStateImpl implements PermissionState, SecondListedType {
    public final Context context;

    public PermissionStateImpl(Context context) {
        this.context = context;
    }

    public Snapshot getState() {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // unsafeCheckOpNoThrow needs API 29 and returns a mode instead of throwing when the op is
        // refused.
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all read as not
        // granted.
        return new Snapshot(mode == AppOpsManager.MODE_ALLOWED);
    }

    /** The permission's state at one moment. */
    public static final class Snapshot {
        public final boolean granted;

        public Snapshot(boolean granted) {
            this.granted = granted;
        }
    }
}

package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

/** The context the setup runs in; it holds the apps the user has selected so far. */
public final class SetupContext extends ContextWrapper {
    /**
     * SetupStep.selection is this same list, so a change made through either one shows in both.
     */
    public final List<Object> selectedApps = new ArrayList<>();

    public SetupContext(Context base) {
        super(base);
    }
}

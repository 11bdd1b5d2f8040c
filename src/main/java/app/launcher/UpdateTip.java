package app.launcher;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/** The "optional update available" tip card; dismissing it stores the version it was dismissed for. */
public final class UpdateTip {
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(UpdateTip.class, "dismissedVersion", "getDismissedVersion()I", 0)};

    public final PreferenceValue dismissedVersion;

    public UpdateTip(PreferenceValue dismissedVersion) {
        this.dismissedVersion = dismissedVersion;
    }
}

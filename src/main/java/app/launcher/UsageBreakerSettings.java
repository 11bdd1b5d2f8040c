package app.launcher;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The usage-breaker settings sheet's state: the usage-access permission, the leisure apps picked,
 * the player of the preview video, whether the feature is on, and a change still being applied.
 */
public final class UsageBreakerSettings {
    public final PermissionState permissionState;
    /**
     * A plain list, so the same label can appear twice; the picker adds and removes by label.
     */
    public final Collection<LabeledItem> leisureApps = new ArrayList<>();
    public final Object videoPlayer;
    /**
     * False until the sheet's switch sets it; no one is told of changes here.
     */
    public boolean enabled;
    public Object pendingJob;

    public UsageBreakerSettings(PermissionState permissionState, Object videoPlayer) {
        this.permissionState = permissionState;
        this.videoPlayer = videoPlayer;
    }
}

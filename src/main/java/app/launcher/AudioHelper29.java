package app.launcher;

import android.media.AudioAttributes;

/** Media3's API 29 audio-attributes step: other apps may capture the audio. */
public final class AudioHelper29 {
    private AudioHelper29() {
    }

    /**
     * setAllowedCapturePolicy exists from API 29, so this must only run on 29 and up.
     */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}

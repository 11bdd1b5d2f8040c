package app.launcher;

import android.media.AudioAttributes;

/** Media3's API 32 audio-attributes steps: automatic spatialization, content not spatialized already. */
public final class AudioHelper32 {
    private AudioHelper32() {
    }

    /**
     * Both setters here exist only from API 32; keep calls behind an SDK check.
     */
    public static void onAttach(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    /**
     * Declares the stream not yet spatialized.
     */
    public static void onPageSelected(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}

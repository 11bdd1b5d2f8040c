package app.launcher;

/** Built by ProviderFactory 5 from its scope dependencies (a dependency-injection product). */
public class SettingsReader {
    /**
     * The Playback the reader was built with; it is set once and never replaced.
     */
    public final Playback playback;

    public SettingsReader(Playback playback) {
        this.playback = playback;
    }
}

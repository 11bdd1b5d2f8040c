package app.launcher;

/** The preferences implementation: the toolbar preferences host with its file copier. */
public class PreferencesImpl extends Preferences {
    /**
     * Each instance gets its own copier, created together with the host.
     */
    public final Copier copier = new Copier();
}

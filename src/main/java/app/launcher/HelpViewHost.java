package app.launcher;

/**
 * The host that help pages are shown from; built with its flags.
 */
public class HelpViewHost {
    public final int flags;

    public HelpViewHost(int flags) {
        // Flags are fixed at construction and never change for this host.
        this.flags = flags;
    }
}

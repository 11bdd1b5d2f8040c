package app.launcher;

/** The launcher's store over its state. */
public class LauncherStore {
    public final LauncherState state;

    /**
     * The store keeps nothing of its own; everything lives in state.
     */
    public LauncherStore(LauncherState state) {
        this.state = state;
    }
}

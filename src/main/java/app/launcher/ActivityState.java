package app.launcher;

/** What the home activity holds while it is shown: the list's drag helper. */
public final class ActivityState {
    /**
     * It is final, so there is one drag helper for as long as the state is held.
     */
    public final ContainerHolder touchHelper;

    public ActivityState(ContainerHolder touchHelper) {
        this.touchHelper = touchHelper;
    }
}

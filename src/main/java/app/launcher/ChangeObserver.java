package app.launcher;

/** Told when the remote config changes. */
public interface ChangeObserver {
    /**
     * Carries no data; it only signals that a change happened.
     */
    void notifyListeners();
}

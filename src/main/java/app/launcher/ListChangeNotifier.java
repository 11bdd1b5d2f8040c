package app.launcher;

/** Told when a list changed. */
public interface ListChangeNotifier {
    /**
     * Takes no argument, so a listener must read the list again itself.
     */
    void notifyChanged();
}

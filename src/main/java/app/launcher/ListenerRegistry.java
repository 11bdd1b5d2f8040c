package app.launcher;

import java.util.ArrayList;

/** The listeners of a store, in the order they were added. */
public final class ListenerRegistry {
    /**
     * A raw ArrayList keeps insertion order and has no lock of its own.
     */
    public final ArrayList items = new ArrayList();
}

package app.launcher;

import java.util.List;

/** A concatenation of format-structure entries, in order. */
public final class Wrapper implements EventItem {
    /**
     * A raw List, so element types are not checked at compile time.
     */
    public final List items;

    public Wrapper(List items) {
        this.items = items;
    }
}

package app.launcher;

import java.util.List;

/** Applies a batch of items. */
public interface Mutator {
    /**
     * Takes a raw List, so the element type is left to each implementation.
     */
    void apply(List items);
}

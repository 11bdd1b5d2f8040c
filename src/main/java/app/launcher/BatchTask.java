package app.launcher;

import java.util.List;

/** Applies one batch of items through its mutator. */
public final class BatchTask implements Runnable {
    public final Mutator mutator;
    public final List items;

    public BatchTask(Mutator mutator, List items) {
        this.mutator = mutator;
        this.items = items;
    }

    @Override
    public void run() {
        // The mutator gets the same list object passed to the constructor, with no copy.
        mutator.apply(items);
    }
}

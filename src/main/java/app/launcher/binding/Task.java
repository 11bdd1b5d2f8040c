package app.launcher.binding;

import app.launcher.Indexer;

/** A check of the indexer (kind 0 counts one check), run under the indexer's key by Checks.check. */
public final class Task implements Runnable {
    public final Indexer indexer;
    public final int kind;

    public Task(Indexer indexer, int kind) {
        this.indexer = indexer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 changes anything; other kinds do nothing in this method.
        if (kind == 0) {
            indexer.checks++;
        }
    }
}

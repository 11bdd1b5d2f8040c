package app.launcher;

/** One task of a provider, run on its cache. */
public final class ProviderTask implements Runnable {
    public final IProvider provider;
    public final int task;

    public ProviderTask(IProvider provider, int task) {
        this.provider = provider;
        this.task = task;
    }

    @Override
    public void run() {
        // Only records which task ran last; a later run overwrites it.
        provider.lastTask = task;
    }
}

package app.launcher;

/** A task that is finished once, with a result (null when it failed or was cancelled). */
public class CancellableTask {
    public boolean finished;
    public Object result;

    public void finish(Object value) {
        // Only the first finish counts; later results, null included, are ignored.
        if (finished) {
            return;
        }
        finished = true;
        result = value;
    }
}

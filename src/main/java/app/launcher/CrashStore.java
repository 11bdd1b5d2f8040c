package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The recorded crashes, and the wrapper of the TaskExecutor that writes them. */
public class CrashStore {
    public final TaggedWrapper taskRunner;
    /**
     * Copy-on-write, so readers can iterate while the task runner appends records.
     */
    public final List<String> records = new CopyOnWriteArrayList<>();

    public CrashStore(TaggedWrapper taskRunner) {
        this.taskRunner = taskRunner;
    }
}

package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** A cache whose data is observable; tasks run against it on the caller's thread. */
public class LiveCache implements Cache {
    public final MutableLiveData<Object> data = new MutableLiveData<>();

    /**
     * Runs the task synchronously, so any exception it throws reaches the caller.
     */
    public void execute(Runnable task) {
        task.run();
    }
}

package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** A piece of suspending work (block, taking its continuation) and the scope it is launched in. */
public final class TaskHolder {
    public final CoroutineScope task;
    /**
     * A raw Function1 called with the continuation, so its result is unchecked.
     */
    public final Function1 block;

    public TaskHolder(CoroutineScope task, Function1 block) {
        this.task = task;
        this.block = block;
    }
}

package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** A list's owner: the scope its updates run on and what takes each new list. */
public final class ListHolder {
    public final CoroutineScope receiver;
    /**
     * ListUpdateTask calls this untyped function with the new list as its only argument.
     */
    public final Function1 onUpdate;

    public ListHolder(CoroutineScope receiver, Function1 onUpdate) {
        this.receiver = receiver;
        this.onUpdate = onUpdate;
    }
}

/*
 * Runs as a coroutine body: invoke ignores the scope and continuation it gets and hands the stored
 * list to the holder's onUpdate callback, returning that callback's result.
 */
package app.launcher;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Hands a new list to its holder, on the holder's scope. */
public final class ListUpdateTask implements Function2<Object, Object, Object> {
    public final ListHolder holder;
    public final List<?> list;
    public final int index;

    public ListUpdateTask(ListHolder holder, List<?> list, Object completion, int index) {
        this.holder = holder;
        this.list = list;
        this.index = index;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return holder.onUpdate.invoke(list);
    }
}

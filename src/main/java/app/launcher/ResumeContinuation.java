/*
 * Continuation for ImageCacheHolder.load whose fields keep the function, item, context, index and
 * done flag that the load needs across a suspension, along with the resumed result.
 */
package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public MigrationFunction function;
    public LabeledItem item;
    public final ImageCacheHolder holder;
    public boolean isDone;
    public Context context;
    public int index;
    public int stateFlags;
    public Object result;


    public ResumeContinuation(ImageCacheHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The other parameters are passed as nulls and false; the state travels in this
        // continuation, with the sign bit of stateFlags set first to mark a resumption.
        return this.holder.load(null, null, null, false, this);
    }
}

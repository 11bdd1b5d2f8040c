/*
 * Function reference to the coroutine semaphore's createSegment, so it can be used as a
 * two-argument function. Given a segment id and the previous segment, it builds a new
 * SemaphoreSegment from them, and one shared instance is held statically.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    public static final SegmentCreator instance = new SegmentCreator(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed, so any Number is accepted and read as a long.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) previous;
        return new SemaphoreSegment(longValue, prev, 0);
    }
}

package app.launcher;

public final class SegmentCreator extends FunctionReference implements Function2 {
    public static final SegmentCreator instance = new SegmentCreator(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The shared instance stands for SegmentFactory.createSegment with two arguments; id may be
     * any Number and is converted to long.
     */
    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) previous;
        return new SemaphoreSegment(longValue, prev, 0);
    }
}

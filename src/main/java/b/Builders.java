package b;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** Coroutine builders as the suspend lambdas of this package call them. */
final class Builders {
    private Builders() {
    }

    /** Starts block outside any scope, on the dispatcher when there is one. */
    static Job startCoroutine(int defaults, CoroutineContext dispatcher, CoroutineStart start, Function2 block) {
        // GlobalScope gives the job no parent: it outlives the caller and stops only through the
        // returned Job.
        return BuildersKt.launch(GlobalScope.INSTANCE, dispatcher == null ? EmptyCoroutineContext.INSTANCE : dispatcher,
                start, block);
    }

    /** Blocks the calling thread until block ends; its result. */
    static Object runBlocking(CoroutineContext dispatcher, Function2 block) throws InterruptedException {
        // Blocks the calling thread, so it must not be called from the main thread or from inside
        // a coroutine.
        return BuildersKt.runBlocking(dispatcher == null ? EmptyCoroutineContext.INSTANCE : dispatcher, block);
    }
}

package b;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Job helpers. */
final class JobUtil {
    private JobUtil() {
    }

    static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Calls handler when job completes, or already when it is being cancelled if onCancelling. */
    static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}

package b;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The coroutine context key of a scope's job. */
final class JobKey {
    static final Job.Key INSTANCE = Job.Key;

    private JobKey() {
    }
}

/** The coroutine context key of a scope's dispatcher. */
final class InterceptorKey {
    static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}

/** How a started coroutine begins. */
final class StartModes {
    static final CoroutineStart DEFAULT_START = CoroutineStart.DEFAULT;

    private StartModes() {
    }
}

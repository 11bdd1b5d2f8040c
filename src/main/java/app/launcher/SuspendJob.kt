package app.launcher

/** A suspending job run for its result (ServiceLauncher's and HomeActivityLauncher's supertype). */
interface SuspendJob {
    /**
     * Returns Any, so callers cast the result to what the job produces.
     */
    suspend fun run(): Any
}

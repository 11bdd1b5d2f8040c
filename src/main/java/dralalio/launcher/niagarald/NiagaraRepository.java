package dralalio.launcher.niagarald;

import kotlin.coroutines.Continuation;

/**
 * A repository whose suspending load fetches its data, forced or not.
 */
public interface NiagaraRepository {
    /**
     * The Java form of a suspend function: it returns the result, or COROUTINE_SUSPENDED when it
     * will resume later.
     */
    Object load(boolean force, Continuation continuation);
}

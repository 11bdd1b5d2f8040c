package app.launcher

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** The Pro verification's state for the Pro screen, and the trigger the user's retry completes. */
class Locale3 {
    val state = MutableStateFlow<VerificationState>(Empty)
    /**
     * Completes only once. After the first retry, awaiting it returns at once.
     */
    val retryTrigger = CompletableDeferred<Unit>()
    var savedIterator: Any? = null

    /** Publishes where verification stands. */
    fun pending(state: VerificationState) {
        this.state.value = state
    }
}

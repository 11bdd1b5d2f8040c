package app.launcher

import dralalio.launcher.util.exception.PvException

/**
 * Stand-in for the app's backend Pro-verification endpoint. It refuses every request (a PvException
 * that is neither retryable nor fatal) unless a test has queued answers with [answer]: each request
 * takes the next queued answer, null meaning verified.
 */
object VerificationBackend {
    private val answers = ArrayDeque<PvException?>()
    val requests = ArrayList<List<String>>()

    @Synchronized
    fun answer(vararg outcomes: PvException?) {
        answers.addAll(outcomes)
    }

    @Synchronized
    fun verify(items: List<String>) {
        requests.add(items)
        if (answers.isEmpty()) {
            throw PvException("Verification refused")
        }
        answers.removeFirst()?.let { throw it }
    }
}

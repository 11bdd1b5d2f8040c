package dralalio.launcher.util.exception

/**
 * Pro verification failed. A retryable failure (network, server busy) may pass on a later try; a
 * fatal one needs the user to act before verifying again.
 */
class PvException(message: String, val retryable: Boolean = false, val fatal: Boolean = false) : Exception(message)

package app.launcher

import dralalio.launcher.util.exception.PvException

/** Where Pro verification stands, as published to the Pro screen. */
sealed interface VerificationState

/** Verification is running. */
object Verifying : VerificationState

/** Verification stopped on a failure that needs the user; it goes on after a retry. */
object FatalErrorOccurred : VerificationState

/** Verification gave up with this failure. */
class VerificationFailed(val failure: PvException) : VerificationState

/** Nothing pending: verification finished without failure, or has not started. */
object Empty : VerificationState

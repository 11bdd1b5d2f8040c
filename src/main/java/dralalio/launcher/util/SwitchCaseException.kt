package dralalio.launcher.util

/** A switch met a value none of its cases takes. */
class SwitchCaseException(value: Any?) : IllegalStateException("No case for $value")

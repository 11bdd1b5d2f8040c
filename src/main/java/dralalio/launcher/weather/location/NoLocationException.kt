package dralalio.launcher.weather.location

/** The location could not be had: the device refused it or failed. */
open class NoLocationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The device knows no location now (location off, no fix yet): a case the user can be told of. */
class ExpectedNoLocationException(message: String? = null, cause: Throwable? = null) : NoLocationException(message, cause)

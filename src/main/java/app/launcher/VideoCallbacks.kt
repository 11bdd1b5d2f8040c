package app.launcher

/** The intro video's address and the two values its controller keeps. */
class VideoCallbacks(val videoSource: String, val migrateAcceptedVersion: Any?, val dataSourceFactory: Any?)

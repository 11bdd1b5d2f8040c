package app.launcher

import android.net.Uri
import android.view.InputEvent

/** The attribution measurement service UriEventSource reaches: its API status, and source and trigger registration. */
interface UriDelegate {
    suspend fun getMeasurementApiStatus(): Int

    /**
     * The source is registered whether or not an input event is given.
     */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    suspend fun registerTrigger(trigger: Uri)
}

/** UriEventSource.openDefault's block: the service's API status. */
class OpenDefaultBlock(val source: UriEventSource, val completion: Any?, val index: Int) : suspend (Any?) -> Any? {
    /**
     * Passes the delegate's status through unchanged; completion and index are only stored.
     */
    override suspend fun invoke(scope: Any?): Any? = source.delegate.getMeasurementApiStatus()
}

/** UriEventSource.resolveEvent's block: registers the attribution source with its input event. */
class RegisterSourceBlock(val source: UriEventSource, val uri: Uri, val inputEvent: InputEvent?, val completion: Any?, val index: Int) :
    suspend (Any?) -> Any? {
    /**
     * Suspends until the delegate has registered the source.
     */
    override suspend fun invoke(scope: Any?): Any? = source.delegate.registerSource(uri, inputEvent)
}

/** UriEventSource.resolveUri's block: registers the trigger. */
class ResolveUriBlock(val source: UriEventSource, val uri: Uri, val completion: Any?, val index: Int) : suspend (Any?) -> Any? {
    /**
     * Suspends until the delegate has registered the trigger.
     */
    override suspend fun invoke(scope: Any?): Any? = source.delegate.registerTrigger(uri)
}

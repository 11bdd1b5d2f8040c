package app.launcher

import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import okhttp3.Call

/** A class, not a value class, so that Java code can construct it. */
class CallFactoryNetworkClient(private val callFactory: Call.Factory) {

    /**
     * The response is closed when handler returns or throws, so handler must read it before
     * returning.
     */
    suspend fun <T : Any> call(
        request: NetworkRequest,
        handler: suspend (response: NetworkResponse) -> T
    ): T = callFactory.newCall(request.toRequest()).await().use { handler(it.toNetworkResponse()) }
}

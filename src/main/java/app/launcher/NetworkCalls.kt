package app.launcher

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// The image loader's network request and response over OkHttp (CallFactoryNetworkClient).

/** The OkHttp request for this image request: url, method, headers and the body, if any. */
internal suspend fun NetworkRequest.toRequest(): Request {
    val builder = Request.Builder().url(url)
    // The whole body is written into memory first, so OkHttp gets a fixed byte string; no body
    // gives a null request body.
    val bytes = body?.let { body -> Buffer().also { body.writeTo(it) }.readByteString() }
    // OkHttp rejects a body on GET and requires one on POST, so the method and body must agree.
    builder.method(method, bytes?.toRequestBody())
    for ((name, values) in headers.asMap()) {
        // addHeader keeps every value of a repeated header instead of replacing it.
        for (value in values) builder.addHeader(name, value)
    }
    return builder.build()
}

/** Runs the call; cancelling the coroutine cancels it. */
internal suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // Cancellation is hooked up before enqueue, so a cancel at any point reaches the call.
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}

/** The image loader's view of this response: code, times, headers, body source and the response itself. */
internal fun Response.toNetworkResponse(): NetworkResponse {
    val headers = NetworkHeaders.Builder()
    // Each name and value pair is added on its own, so repeated headers survive.
    for ((name, value) in this.headers) headers.add(name, value)
    return NetworkResponse(
        code = code,
        requestMillis = sentRequestAtMillis,
        responseMillis = receivedResponseAtMillis,
        headers = headers.build(),
        body = body?.source()?.let(::NetworkResponseBody),
        delegate = this,
    )
}

package app.http

import app.calling.ApiResult
import app.network.HandlerQueue

/**
 * One request through the app's HTTP client, as the contact jobs write it (client first, the reply
 * limit named maxResponseBytes): HandlerQueue.send does the exchange.
 */
suspend fun <T> executeRequest(
    client: HandlerQueue,
    method: String,
    path: String,
    body: Any? = null,
    token: String? = null,
    expectedStatus: Int,
    maxResponseBytes: Int = HandlerQueue.DEFAULT_MAX_BODY_BYTES,
    decode: (ByteArray) -> T,
): ApiResult<T> = client.send(method, path, body, token, expectedStatus, emptySet(), maxResponseBytes, decode)

package app.network

import app.api.ApiError
import app.api.Conflict
import app.api.Forbidden
import app.api.NotFound
import app.api.ProtocolError
import app.api.RequestTimeout
import app.api.ServerError
import app.api.Unauthorized
import app.api.ValidationError
import app.calling.ApiResult
import app.calling.ConnectionOpener
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URI
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's HTTP client for the JSON API: one base URI and one connection opener, and each call is
 * one exchange (HttpRequestTask) run on the IO dispatcher. The first commit imports it under several
 * names (client, remote, network, app.async); those extend this class, so every API client holds
 * one of these.
 *
 * A call's outcome is an ApiResult: ApiSuccess with what `decode` made of the body when the status is
 * expectedStatus (or one of acceptedStatuses), else a Failure whose reason is one of the app.api
 * kinds (see httpError for the status mapping; IoError, TlsError and ProtocolError come from
 * HttpRequestTask itself). Cancellation is never turned into a Failure.
 */
open class HandlerQueue(baseUri: URI, connectionOpener: ConnectionOpener) {
    /** Request paths are resolved against this; a path starting with "/" replaces its path. */
    @JvmField
    val baseUri: URI = baseUri

    /** Opens the HttpURLConnection for each resolved URI (the app's ComponentKey, or a test's own). */
    @JvmField
    val connectionOpener: ConnectionOpener = connectionOpener

    /**
     * One request. body is a JSON object (kotlinx's or the first commit's), bearerToken goes into
     * Authorization, and a reply larger than maxBodyBytes is a ProtocolError.
     */
    suspend fun <T> request(
        method: String,
        path: String,
        body: Any? = null,
        bearerToken: String? = null,
        expectedStatus: Int,
        acceptedStatuses: Collection<Int> = emptySet(),
        maxBodyBytes: Int = DEFAULT_MAX_BODY_BYTES,
        decode: (ByteArray) -> T,
    ): ApiResult<T> = exchange(method, path, body, bearerToken, expectedStatus, acceptedStatuses, maxBodyBytes, decode)

    /**
     * The same call under the name NotificationRegistrar uses. It is one attempt: the callers
     * (NotificationRegistrar, the sync loops) decide themselves whether and when to try again.
     */
    suspend fun <T> retry(
        method: String,
        path: String,
        body: Any? = null,
        bearerToken: String? = null,
        expectedStatus: Int,
        acceptedStatuses: Collection<Int> = emptySet(),
        maxBodyBytes: Int = DEFAULT_MAX_BODY_BYTES,
        decode: (ByteArray) -> T,
    ): ApiResult<T> = exchange(method, path, body, bearerToken, expectedStatus, acceptedStatuses, maxBodyBytes, decode)

    /** The same call under the name ContactSyncRepository uses (its statuses come as a List). */
    suspend fun <T> send(
        method: String,
        path: String,
        body: Any? = null,
        bearerToken: String? = null,
        expectedStatus: Int,
        acceptedStatuses: Collection<Int> = emptySet(),
        maxBodyBytes: Int = DEFAULT_MAX_BODY_BYTES,
        decode: (ByteArray) -> T,
    ): ApiResult<T> = exchange(method, path, body, bearerToken, expectedStatus, acceptedStatuses, maxBodyBytes, decode)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> exchange(
        method: String,
        path: String,
        body: Any?,
        bearerToken: String?,
        expectedStatus: Int,
        acceptedStatuses: Collection<*>,
        maxBodyBytes: Int,
        decode: Any,
    ): ApiResult<T> {
        val task = app.calling.HttpRequestTask(
            maxBodyBytes, this, path, expectedStatus, acceptedStatuses.toSet(), decoderOf(decode), method, bearerToken,
            jsonBodyOf(body), null,
        )
        // The exchange blocks on the connection, so it runs on the IO dispatcher, never on the
        // caller's (often the main) thread. The task's body (invokeSuspend) never suspends.
        return withContext(Dispatchers.IO) { task.o(Unit) } as ApiResult<T>
    }

    companion object {
        /** The reply limit when the caller names none (1 MiB; the MMS calls ask for up to 5 MiB). */
        const val DEFAULT_MAX_BODY_BYTES = 1_048_576

        /**
         * request as the decompiled Java calls it: the queue first, the continuation and the mask of
         * defaulted arguments last (Kotlin's request$default). Bit 2 body, 3 bearerToken,
         * 5 acceptedStatuses, 6 maxBodyBytes. Returns the result or COROUTINE_SUSPENDED.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun request(
            queue: HandlerQueue,
            method: String,
            path: String,
            body: Any?,
            bearerToken: String?,
            expectedStatus: Int,
            acceptedStatuses: Set<*>?,
            maxBodyBytes: Int,
            decode: Any,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            val givenBody = if (mask and 4 != 0) null else body
            val token = if (mask and 8 != 0) null else bearerToken
            val accepted: Set<*> = if (mask and 32 != 0 || acceptedStatuses == null) emptySet<Int>() else acceptedStatuses
            val limit = if (mask and 64 != 0) DEFAULT_MAX_BODY_BYTES else maxBodyBytes
            val call: suspend () -> Any? = {
                queue.exchange<Any?>(method, path, givenBody, token, expectedStatus, accepted, limit, decode)
            }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        /** request under the name SimCallClient calls it by. */
        @JvmStatic
        fun execute(
            queue: HandlerQueue, method: String, path: String, body: Any?, bearerToken: String?, expectedStatus: Int,
            acceptedStatuses: Set<*>?, maxBodyBytes: Int, decode: Any, continuation: Continuation<*>, mask: Int,
        ): Any? = request(queue, method, path, body, bearerToken, expectedStatus, acceptedStatuses, maxBodyBytes, decode, continuation, mask)

        /** request under the name DeviceApiCodec calls it by. */
        @JvmStatic
        fun send(
            queue: HandlerQueue, method: String, path: String, body: Any?, bearerToken: String?, expectedStatus: Int,
            acceptedStatuses: Set<*>?, maxBodyBytes: Int, decode: Any, continuation: Continuation<*>, mask: Int,
        ): Any? = request(queue, method, path, body, bearerToken, expectedStatus, acceptedStatuses, maxBodyBytes, decode, continuation, mask)

        /**
         * The whole reply body, or null when it is longer than maxBodyBytes (the caller turns that
         * into a ProtocolError). A reply without a body (an error status with nothing to read, where
         * HttpURLConnection gives a null stream) is empty. The stream is closed.
         */
        @JvmStatic
        fun readBody(queue: HandlerQueue, input: InputStream?, maxBodyBytes: Int): ByteArray? {
            if (input == null) return ByteArray(0)
            input.use { stream ->
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val count = stream.read(buffer)
                    if (count < 0) break
                    // One byte over the limit is enough to refuse the reply; the rest is not read.
                    if (out.size() + count > maxBodyBytes) return null
                    out.write(buffer, 0, count)
                }
                return out.toByteArray()
            }
        }

        /**
         * The failure reason for a status the request did not accept. The server's error code
         * ({"error": {"code": ...}}) is kept on the reason when the body has one.
         * 401 Unauthorized, 403 Forbidden, 404 NotFound, 408 RequestTimeout, 409 Conflict,
         * 400/422 ValidationError, 429 and 5xx ServerError, anything else (3xx, 413, 416, ...)
         * ProtocolError.
         */
        @JvmStatic
        fun httpError(queue: HandlerQueue, status: Int, body: ByteArray): app.errors.CachedContact {
            val code = errorCodeOf(body)
            val reason: ApiError = when {
                status == 401 -> Unauthorized(code)
                status == 403 -> Forbidden(code)
                status == 404 -> NotFound(code)
                status == 408 -> RequestTimeout(code)
                status == 409 -> Conflict(code)
                status == 400 || status == 422 -> ValidationError(code)
                status == 429 || status in 500..599 -> ServerError(code)
                else -> ProtocolError(code)
            }
            return reason
        }

        /** The error reply's code, or null when the body is not that shape. */
        private fun errorCodeOf(body: ByteArray): String? = try {
            val error = (Json.parseToJsonElement(body.decodeToString()) as? JsonObject)?.get("error") as? JsonObject
            (error?.get("code") as? JsonPrimitive)?.takeIf { it.isString }?.content
        } catch (e: Exception) {
            null
        }

        /** The decoder as HttpRequestTask calls it (q9.l_2's h); Kotlin lambdas and the first commit's Function1 names are wrapped. */
        @Suppress("UNCHECKED_CAST")
        private fun decoderOf(decode: Any): q9.l_2 = when (decode) {
            is q9.l_2 -> decode
            is Function1<*, *> -> q9.l_2 { bytes -> (decode as Function1<Any?, Any?>).invoke(bytes) }
            else -> throw IllegalArgumentException("not a decoder: " + decode.javaClass.name)
        }

        /** The body as HttpRequestTask prints it; a kotlinx JsonObject is wrapped into the first commit's model. */
        private fun jsonBodyOf(body: Any?): qa.t_2? = when (body) {
            null -> null
            is qa.t_2 -> body
            is JsonObject -> qa.i_2.wrap(body) as qa.t_2
            else -> throw IllegalArgumentException("not a JSON object body: " + body.javaClass.name)
        }
    }
}

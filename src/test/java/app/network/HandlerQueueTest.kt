/*
 * Exercises HandlerQueue against a local simulated server with one user, and a new queue is built
 * from the server's origin for each test. Most tests send a JSON login to the session endpoint and
 * compare the result with ApiSuccess or with a Failure holding a reason object. The last two tests
 * call the static httpError mapping directly and compare reason objects reached under names from
 * several packages. The server is closed after every test, and one test closes it early to force a
 * connection failure.
 */
package app.network

import app.api.ApiError
import app.api.IoError
import app.api.ProtocolError
import app.api.ServerError
import app.api.TlsError
import app.api.Unauthorized
import app.calling.ApiSuccess
import app.calling.Failure
import app.components.ComponentKey
import java.net.URI
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.SimServer

/**
 * The HTTP client against the server stand-in: statuses become ApiSuccess or a Failure of the right
 * kind, through the Kotlin calls and through the static form the decompiled Java calls.
 */
class HandlerQueueTest {
    private lateinit var server: SimServer
    private lateinit var queue: HandlerQueue

    @Before
    fun start() {
        server = SimServer.start()
        server.installDefaultTrust()
        server.addUser("alice", "correct horse battery", false)
        queue = HandlerQueue(URI(server.origin()), ComponentKey(0))
    }

    @After
    fun stop() {
        server.close()
    }

    /**
     * The client instance id is fixed, so requests differ only in the password.
     */
    private fun login(password: String) = buildJsonObject {
        put("username", "alice")
        put("password", password)
        put("client_instance_id", "0b7c3f0e-8a51-4c5e-9d4e-3f1f2a6b7c8d")
    }

    @Test
    fun expectedStatusDecodes() = runBlocking {
        // Only 201 counts as success, and the lambda decodes the raw body bytes.
        val result = queue.request("POST", "/api/v1/session", login("correct horse battery"), expectedStatus = 201) {
            it.decodeToString()
        }
        assertTrue(result is ApiSuccess && (result.value as String).contains("\"access_token\""))
    }

    @Test
    fun refusalsBecomeFailureKinds() = runBlocking {
        val wrong = queue.request("POST", "/api/v1/session", login("wrong password!"), expectedStatus = 201) { it }
        // Equality with the bare Unauthorized reason is expected, even though the same reason also
        // carries the server's error code, which the next line reads.
        assertEquals(Failure(Unauthorized.INSTANCE), wrong)
        assertEquals("invalid_credentials", ((wrong as Failure).reason as ApiError).code)
        // Without a bearer token, a protected GET also maps to Unauthorized.
        val noToken = queue.request("GET", "/api/v1/devices", expectedStatus = 200) { it }
        assertEquals(Failure(Unauthorized.INSTANCE), noToken)
    }

    @Test
    fun replyOverTheLimitIsAProtocolError() = runBlocking {
        // A reply that carries an access token is longer than 16 bytes, so the result is a
        // ProtocolError instead of ApiSuccess.
        val result = queue.request("POST", "/api/v1/session", login("correct horse battery"), expectedStatus = 201, maxBodyBytes = 16) { it }
        assertEquals(Failure(ProtocolError.INSTANCE), result)
    }

    @Test
    fun unreachableServerIsAnIoError() = runBlocking {
        // Closing the server first makes the connection fail.
        server.close()
        val result = queue.request("POST", "/api/v1/session", login("x"), expectedStatus = 201) { it }
        assertEquals(Failure(IoError.INSTANCE), result)
    }

    @Test
    fun staticFormHonoursTheDefaultsMask() = runBlocking {
        // 104: bearerToken, acceptedStatuses and maxBodyBytes defaulted, as AccountApi.login passes it.
        val body = login("correct horse battery")
        // The current continuation is handed to the static form, which either returns its result
        // at once or suspends and later resumes c. A positive body length shows that
        // expectedStatus 201 was kept and a body was read.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            HandlerQueue.request(queue, "POST", "/api/v1/session", qa.i_2.wrap(body), "ignored", 201, null, 0,
                { bytes: ByteArray -> bytes.size }, c, 104)
        }
        assertTrue(result is ApiSuccess<*> && (result.value as Int) > 0)
    }

    @Test
    fun statusMapping() {
        fun kind(status: Int) = (HandlerQueue.httpError(queue, status, "{\"error\":{\"code\":\"c\",\"message\":\"m\"}}".toByteArray()) as ApiError).kind
        // Worked pairs: 400 and 422 both give ValidationError, 429 and 503 both give ServerError,
        // and 302 gives ProtocolError.
        assertEquals(listOf("Unauthorized", "Forbidden", "NotFound", "RequestTimeout", "Conflict", "ValidationError", "ValidationError", "ServerError", "ServerError", "ProtocolError"),
            listOf(401, 403, 404, 408, 409, 400, 422, 429, 503, 302).map(::kind))
        // The code is read even when the error object has no message.
        assertEquals("c", (HandlerQueue.httpError(queue, 409, "{\"error\":{\"code\":\"c\"}}".toByteArray()) as ApiError).code)
        // An empty body gives a null code instead of a parse failure.
        assertEquals(null, (HandlerQueue.httpError(queue, 500, ByteArray(0)) as ApiError).code)
    }

    @Test
    fun failureNamesFoldIntoOneReason() {
        // Names from different packages must resolve to the same reason objects, so failures match
        // whichever name a caller uses.
        assertEquals(IoError.INSTANCE, app.callerrors.NetworkError)
        assertEquals(IoError.INSTANCE, app.errors.NetworkError.INSTANCE)
        assertEquals(TlsError.INSTANCE, app.network.TlsFailure.INSTANCE)
        assertEquals(ServerError.INSTANCE, app.errors.SyncDone.INSTANCE)
        assertEquals(ServerError("busy"), app.contact.SyncDone)
        assertEquals(Unauthorized.INSTANCE, app.model.ErrorReason.Unauthorized)
        // Set equality also relies on hashCode, so these ServerError values must agree on both
        // equals and hashCode.
        assertEquals(setOf(app.callerrors.NetworkError, app.callerrors.ServerError), setOf(IoError.INSTANCE, ServerError("x")))
        // Different kinds stay unequal.
        assertNotEquals(Unauthorized.INSTANCE, app.callerrors.NotFound)
    }
}

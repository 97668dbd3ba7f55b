package app.session2

import app.calling.AccountApi
import app.api.ProtocolError
import app.calling.ApiResult
import app.calling.ApiSuccess
import app.calling.Failure
import app.model.Session
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// AccountApi is decompiled Java: its suspend functions take the continuation as a last parameter
// (SessionCallback, PasswordCallback), and its decoder is a static. These give SessionManager the
// Kotlin forms it calls (api.login(...), api.changePassword(...), api::decodeCredentials), handing on
// to the Java methods so their checks and request bodies stay the ones that run.

/** POST /api/v1/session (201); the reply decoded by decodeCredentials. */
internal suspend fun AccountApi.login(username: String, password: String, clientInstanceId: String): ApiResult<Session> =
    checkedReply(suspendCoroutineUninterceptedOrReturn<ApiResult<Session>> { continuation ->
        login(username, password, clientInstanceId, CoroutineCallback(continuation))
    })

/** POST /api/v1/account/password (204) with the current access token. */
internal suspend fun AccountApi.changePassword(accessToken: String, currentPassword: String, newPassword: String): ApiResult<Any?> =
    suspendCoroutineUninterceptedOrReturn<ApiResult<Any?>> { continuation ->
        changePassword(accessToken, currentPassword, newPassword, CoroutineCallback(continuation))
    }

/**
 * The sign-in and refresh reply as a Session (AccountApi.decodeCredentials2 checks every key). A reply
 * that fails a check throws, so the HTTP client turns it into a ProtocolError.
 */
internal fun AccountApi.decodeCredentials(bytes: ByteArray): Session =
    AccountApi.decodeCredentials2(this, bytes) ?: throw IllegalArgumentException("Failed requirement.")

/**
 * decodeCredentials2 reports a failed check (through logging.Logger2, which logs and returns) and then
 * returns null. The sign-in request calls it directly, so a success without a Session is the reply that
 * failed the checks: a ProtocolError, as on the refresh path, never a null session.
 */
@Suppress("UNCHECKED_CAST")
private fun checkedReply(result: ApiResult<Session>): ApiResult<Session> =
    if (result is ApiSuccess && result.value == null) Failure(ProtocolError.INSTANCE) as ApiResult<Session> else result

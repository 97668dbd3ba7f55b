package app.session2

import app.calling.AccountApi
import app.calling.ApiResult
import app.model.Session
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// AccountApi is decompiled Java: its suspend functions take the continuation as a last parameter
// (SessionCallback, PasswordCallback), and its decoder is a static. These give SessionManager the
// Kotlin forms it calls (api.login(...), api.changePassword(...), api::decodeCredentials), handing on
// to the Java methods so their checks and request bodies stay the ones that run.

/** POST /api/v1/session (201); the reply decoded by decodeCredentials. */
internal suspend fun AccountApi.login(username: String, password: String, clientInstanceId: String): ApiResult<Session> =
    suspendCoroutineUninterceptedOrReturn<ApiResult<Session>> { continuation ->
        login(username, password, clientInstanceId, CoroutineCallback(continuation))
    }

/** POST /api/v1/account/password (204) with the current access token. */
internal suspend fun AccountApi.changePassword(accessToken: String, currentPassword: String, newPassword: String): ApiResult<Any?> =
    suspendCoroutineUninterceptedOrReturn<ApiResult<Any?>> { continuation ->
        changePassword(accessToken, currentPassword, newPassword, CoroutineCallback(continuation))
    }

/** The sign-in and refresh reply as a Session (AccountApi.decodeCredentials2 checks every key). */
internal fun AccountApi.decodeCredentials(bytes: ByteArray): Session = AccountApi.decodeCredentials2(this, bytes)

package app.call

import app.calling.ApiResult
import app.calling.SimCallClient
import i9.ContinuationAdapter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The media-session call under the form CallController and DeleteRequestJob write it, handed on
// to SimCallClient's decompiled suspend method (continuation last) so its checks stay the ones that
// run.

@Suppress("UNCHECKED_CAST")
internal suspend fun SimCallClient.requestMediaSession(
    method: String,
    accessToken: String,
    deviceId: String,
    callId: String,
    sessionId: String,
): ApiResult<app.calling.MediaSession> = suspendCoroutineUninterceptedOrReturn { c ->
    sendMediaSessionRequest(method, accessToken, deviceId, callId, sessionId, ContinuationAdapter.of(c)!!)
}

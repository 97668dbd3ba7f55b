package app.call

import app.calling.ApiResult
import app.calling.SimCallClient
import i9.ContinuationAdapter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The media-session call under the form CallController and DeleteRequestJob write it, handed on
// to SimCallClient's decompiled suspend method (continuation last) so its checks stay the ones that
// run: endpoint is the bearer token and reason the session id, as DeleteRequestJob passes them.

@Suppress("UNCHECKED_CAST")
internal suspend fun SimCallClient.requestMediaSession(
    method: String,
    endpoint: String,
    deviceId: String,
    callId: String,
    reason: String,
): ApiResult<app.calling.MediaSession> = suspendCoroutineUninterceptedOrReturn { c ->
    sendMediaSessionRequest(method, endpoint, deviceId, callId, reason, ContinuationAdapter.of(c)!!)
}

package app.call

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The WebRTC observer WebRtcSession waits on: RtcObserver (kind 0 completes an add-candidate call,
 * 1 a create-description call with the description, 2 a set-description call; SuspendAwait's 3 a
 * Firebase task's success, 4 its value), completing the coroutine's CancellableContinuation. RtcObserver hands a failure over as c9.l_2, which becomes
 * the exception the suspended call throws.
 */
@Suppress("FunctionName")
fun <T> ContinuationObserver(continuation: CancellableContinuation<T>, kind: Int): RtcObserver =
    RtcObserver(CancellableHandle(continuation), kind)

/** A kotlinx CancellableContinuation under the name RtcObserver takes (ca.l_2). */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
private class CancellableHandle(continuation: CancellableContinuation<*>) :
    ca.l_2, CancellableContinuation<Any?> by (continuation as CancellableContinuation<Any?>) {
    private val target = continuation as CancellableContinuation<Any?>

    override fun g(value: Any?) {
        // A continuation completes once; a late or repeated WebRTC callback is dropped.
        if (!target.isActive) return
        if (value is c9.l_2) target.resumeWithException(value.d) else target.resume(value)
    }
}

package app.notifications

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for a Firebase task of IoDispatcher's Firebase kind (run under a time limit there):
 * kind 0 a token deletion, answering whether it succeeded; kind 1 a token fetch, answering the
 * token, or null when the fetch failed.
 */
class s0_2(
    private val task: z6.n_2,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(z6.c_2 { done ->
            val result: Any? = if (kind == 0) {
                done.isSuccessful
            } else {
                if (done.isSuccessful) done.result as String? else null
            }
            if (continuation.isActive) continuation.resume(result)
        })
    }
}

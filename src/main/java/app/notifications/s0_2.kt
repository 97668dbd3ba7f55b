package app.notifications

import kotlinx.coroutines.CoroutineScope

/**
 * The name IoDispatcher's Firebase kind gives the wait for a Firebase task (run under a time limit
 * there): the first commit's SuspendAwait under its obfuscated name. Kind 0 a token deletion,
 * answering whether it succeeded; kind 1 a token fetch, answering the token, or null when the
 * fetch failed.
 */
class s0_2(
    private val task: z6.n_2,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SuspendAwait(task, kind).run(scope)
}

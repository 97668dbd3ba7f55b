// Stand-in for two Compose suspend lambdas under the renamed name app.work.BlockTask, as blocks of
// (scope, continuation): kind 0 is collectAsStateWithLifecycle's block (in the given context, each
// value of the flow is set on the state), kind 29 the Recomposer's recompose-and-apply loop (the
// plain Compose stand-in recomposes by itself, so the loop only waits until it is cancelled).
@file:Suppress("UNCHECKED_CAST")

package app.work

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class BlockTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ca.b0_2.callSuspend(continuation as Continuation<*>) { run() }

    private suspend fun run(): Any? {
        if (kind == 0) {
            val target = third as app.ui.MutableValue
            withContext(first as CoroutineContext) {
                (second as Flow<Any?>).collect { target.setValue(it) }
            }
            return Unit
        }
        awaitCancellation()
    }
}

// Stand-in for kotlinx.coroutines builders under the renamed facade name ca.Coroutines
// (launch, scoped = coroutineScope, switchContext = withContext, jobOf = context.job); each hands on
// to ca.b0_2 and the real kotlinx function. scoped and switchContext take the continuation explicitly.
package ca

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int): JobHandle =
        b0_2.z(scope, context, start, block, mask)

    @JvmStatic
    fun scoped(block: Any, cont: Continuation<*>): Any? = b0_2.l(block, cont)

    @JvmStatic
    fun switchContext(context: CoroutineContext, block: Any, cont: Continuation<*>): Any? =
        b0_2.callSuspend(cont) { kotlinx.coroutines.withContext(context, b0_2.block<Any?>(block)) }

    @JvmStatic
    fun jobOf(context: CoroutineContext): JobHandle = JobHandle.of(context.job)
}

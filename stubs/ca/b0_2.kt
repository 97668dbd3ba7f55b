// Stand-in for kotlinx.coroutines builders (BuildersKt, TimeoutKt, DelayKt, JobKt, CoroutineScopeKt)
// under their obfuscated facade name ca.b0_2: z = launch (with the $default mask), I = withContext,
// J = withTimeout, K = withTimeoutOrNull, l = coroutineScope, m = delay, n = ensureActive,
// k = cancelAndJoin, x = isActive. Each hands on to the real kotlinx function. Blocks are the first commit's suspend
// lambdas (kotlin.jvm.functions.Function2 of receiver and continuation); their receiver is given as
// a scope that carries every scope name (ca.y_2.of), their continuation adapted as the Kotlin
// stdlib stand-ins do (g9.ContinuationAdapter). Kotlin callers see J/K/I as suspend functions;
// k, l and m take the continuation explicitly, as the decompiled state machines call them.
@file:Suppress("UNCHECKED_CAST")

package ca

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object b0_2 {

    /** A first-commit suspend lambda as a real suspend block; its receiver becomes a ca.y_2. */
    @JvmStatic
    fun <T> block(block: Any): suspend CoroutineScope.() -> T = {
        val scope: CoroutineScope = this
        suspendCoroutineUninterceptedOrReturn { c: Continuation<T> ->
            (block as Function2<Any?, Any?, Any?>).invoke(y_2.of(scope), g9.ContinuationAdapter.adaptLast(block, c))
        }
    }

    /** Runs [body] as a suspend call on the explicit continuation [cont] (result or COROUTINE_SUSPENDED). */
    @JvmStatic
    fun callSuspend(cont: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    /** launch(scope, context, start, block); null context/start mean the defaults; start is a real or a ca.CoroutineStart. */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int): JobHandle {
        val job = scope.launch(
            context ?: EmptyCoroutineContext,
            ca.CoroutineStart.toReal(start),
            block<Unit>(block) as suspend CoroutineScope.() -> Unit,
        )
        return JobHandle.of(job)
    }

    /** withContext(context, block) */
    @JvmStatic
    suspend fun I(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block<Any?>(block))

    /** withTimeout(timeMillis, block); a timeout throws ca.z1_2. */
    @JvmStatic
    suspend fun <T> J(timeMillis: Long, block: Any): T {
        try {
            return kotlinx.coroutines.withTimeout(timeMillis, block<T>(block))
        } catch (timeout: TimeoutCancellationException) {
            throw z1_2(timeout.message ?: "Timed out")
        }
    }

    /** withTimeoutOrNull(timeMillis, block) */
    @JvmStatic
    suspend fun K(timeMillis: Long, block: Any): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block<Any?>(block))

    /** coroutineScope(block), continuation given explicitly. */
    @JvmStatic
    fun l(block: Any, cont: Continuation<*>): Any? =
        callSuspend(cont) { kotlinx.coroutines.coroutineScope(block<Any?>(block)) }

    /** delay(timeMillis), continuation given explicitly. */
    @JvmStatic
    fun m(timeMillis: Long, cont: Continuation<*>): Any? =
        callSuspend(cont) { kotlinx.coroutines.delay(timeMillis) }

    /** job.cancelAndJoin(), continuation given explicitly. */
    @JvmStatic
    fun k(job: Job, cont: Continuation<*>): Any? =
        callSuspend(cont) { job.cancelAndJoin() }

    /** ensureActive() on a context. */
    @JvmStatic
    fun n(context: CoroutineContext) {
        context.ensureActive()
    }

    /** ensureActive() on a job. */
    @JvmStatic
    fun n(job: Job) {
        job.ensureActive()
    }

    /** isActive of a context. */
    @JvmStatic
    fun x(context: CoroutineContext): Boolean = context.isActive
}

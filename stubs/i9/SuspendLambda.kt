// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name i9.SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package i9

import kotlin.coroutines.Continuation

/**
 * Same type as i9.i_2. Its subclasses type their continuation as g9.Continuation and write either
 * o or invokeSuspend as the body, and l(g9.Continuation, value) as create.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : i_2(arity, completion) {

    /** create as these subclasses write it. */
    open fun l(completion: g9.Continuation?, value: Any?): g9.Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun l(completion: g9.c_2?, value: Any?): g9.c_2 =
        l(ContinuationAdapter.ofContinuation(completion), value)

    /** The body, for subclasses that write o instead of invokeSuspend. */
    override fun o(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")
}

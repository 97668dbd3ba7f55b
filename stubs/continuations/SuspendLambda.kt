// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name continuations.SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package continuations

import kotlin.coroutines.Continuation

/**
 * Same type as i9.i_2. Its subclasses write invokeSuspend and invoke themselves; create is written
 * with the completion first, as the obfuscated l.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : i9.i_2(arity, completion) {

    /** create as these subclasses write it (completion first, typed coroutines.Continuation). */
    open fun create(completion: coroutines.Continuation?, value: Any?): coroutines.Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun l(completion: g9.c_2?, value: Any?): g9.c_2 =
        create(i9.ContinuationAdapter.of(completion) as coroutines.Continuation?, value)

    /** The body, for subclasses that write o instead of invokeSuspend. */
    override fun o(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")
}

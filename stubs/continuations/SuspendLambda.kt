// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name continuations.SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package continuations

import kotlin.coroutines.Continuation

/**
 * Same type as i9.i_2. Its subclasses write invokeSuspend and invoke themselves; create is written
 * with the completion first, as the obfuscated l.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : i9.i_2(arity, completion) {

    /** The body, for subclasses that write o instead of invokeSuspend. */
    override fun o(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")
}

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed name continuations.ContinuationImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package continuations

import kotlin.coroutines.Continuation

/** Same type as i9.c_2; its subclasses write invokeSuspend (re-entering their function). */
abstract class ContinuationImpl(completion: Continuation<Any?>?) : i9.c_2(completion) {

    /** The body, for subclasses that write o instead of invokeSuspend. */
    override fun o(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")
}

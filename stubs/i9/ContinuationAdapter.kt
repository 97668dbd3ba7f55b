// Stand-in glue for kotlin.coroutines.Continuation: lets a real Continuation pass where the decompiled code types g9.c_2, g9.Continuation or i9.c_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package i9

import kotlin.coroutines.Continuation

/**
 * A pass-through continuation frame over a Continuation that kotlinx made: it is an i9.c_2 (so a
 * g9.c_2 and a g9.Continuation too), and resuming it resumes the real one with the same result
 * (a failure stays a failure).
 */
class ContinuationAdapter private constructor(completion: Continuation<Any?>) : c_2(completion) {

    override fun o(result: Any?): Any? {
        c9.a_2.e(result)
        return result
    }

    companion object {
        /** The continuation as an i9.c_2: itself when it is one, else a pass-through frame over it. */
        @JvmStatic
        fun of(continuation: Continuation<*>?): c_2? = when (continuation) {
            null -> null
            is c_2 -> continuation
            else -> ContinuationAdapter(continuation as Continuation<Any?>)
        }

        /** The same, typed as g9.c_2. */
        @JvmStatic
        fun ofC2(continuation: Continuation<*>?): g9.c_2? = of(continuation)

        /** The same, typed as g9.Continuation. */
        @JvmStatic
        fun ofContinuation(continuation: Continuation<*>?): g9.Continuation? = of(continuation)

        /**
         * For the invoke of a function type: when the function is a decompiled suspend lambda, its
         * last argument is its completion and must be one of the decompiled continuation types.
         */
        @JvmStatic
        fun adaptLast(function: Any?, last: Any?): Any? =
            if (function is i_2 && last is Continuation<*>) of(last) else last
    }
}

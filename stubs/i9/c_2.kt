// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name i9.c_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package i9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The continuation of a decompiled suspend function: it is the real ContinuationImpl, so its
 * completion chain resumes as Kotlin's does. o is invokeSuspend (the subclass re-enters its
 * function with itself). Every i9.c_2 is also a g9.c_2, a g9.Continuation and a coroutines.Continuation, the other names the
 * decompiled code types continuations with. Written in Kotlin because a Java class cannot
 * implement invokeSuspend(Result) for Kotlin subclasses.
 */
abstract class c_2 : kotlin.coroutines.jvm.internal.ContinuationImpl, g9.Continuation, coroutines.Continuation, async.Continuation {
    constructor(completion: Continuation<Any?>?) : super(completion)
    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion, context)

    /** The coroutine context, under the obfuscated name the decompiled Kotlin reads (this.e). */
    val e: CoroutineContext
        get() = context

    /** invokeSuspend: re-enters the suspend function with this continuation. */
    @Throws(Exception::class)
    abstract fun o(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)
}

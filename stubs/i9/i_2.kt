// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name i9.i_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package i9

import kotlin.coroutines.Continuation

/**
 * A decompiled suspend lambda. As Kotlin's own SuspendLambda it is a ContinuationImpl (here
 * i9.c_2, so the decompiled code can pass it where it types an i9.c_2) with an arity, marked as a
 * suspend function, so kotlinx starts and resumes it as its own. (It is not a FunctionBase: its
 * subclasses implement raw and typed function interfaces, whose Function arguments would clash.) The obfuscated names: o is
 * invokeSuspend, l(completion, value) is create. Subclasses override one of the l overloads (by
 * g9.c_2 or by the real Continuation).
 */
abstract class i_2(val arity: Int, completion: Continuation<Any?>?) :
    c_2(completion), kotlin.coroutines.jvm.internal.SuspendFunction {

    constructor(arity: Int) : this(arity, null)

    /** create, as the decompiled subclasses write it (completion first). */
    open fun l(completion: g9.c_2?, value: Any?): g9.c_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** create with the real Continuation type; the default adapts it and hands on to l(g9.c_2). */
    open fun l(completion: Continuation<*>?, value: Any?): Continuation<*> =
        l(ContinuationAdapter.ofC2(completion), value)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l(completion, value) as Continuation<Unit>

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        l(completion, null) as Continuation<Unit>

    override fun toString(): String =
        if (completion == null) "suspend lambda " + javaClass.name else super.toString()
}

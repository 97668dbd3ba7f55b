// Stand-in for kotlinx.coroutines.Deferred under its obfuscated name ca.q_2, as the decompiled Kotlin
// of app/draw/SuspendBody.kt uses it: s0(continuation) = await() with the continuation given explicitly.
package ca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

interface q_2 : Deferred<Any?> {
    fun s0(continuation: Continuation<*>): Any? = b0_2.callSuspend(continuation) { await() }
}

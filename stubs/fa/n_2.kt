// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name fa.n_2, as the decompiled
// Kotlin of app/draw/SuspendBody.kt uses it: c(collector, continuation) = collect(collector) with the
// continuation given explicitly (c(ga.s_2.d, cont) is the terminal collect()).
package fa

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface n_2 : Flow<Any?> {
    fun c(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        ca.b0_2.callSuspend(continuation) { collect(collector) }
}

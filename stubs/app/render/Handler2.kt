// Stand-in for a Compose foundation tap detector's wait for the pointer's release (an
// AwaitPointerEventScope block given to withTimeout) under the name app.render.Handler2, which
// app.flow.SessionCollector runs. No pointer events arrive in the plain renderer, so it waits
// until it is cancelled (or its timeout ends it).
package app.render

class Handler2(val pass: b2.o_2) : suspend (b2.q0_2) -> Any? {
    override suspend fun invoke(pointerScope: b2.q0_2): Any? = kotlinx.coroutines.awaitCancellation()
}

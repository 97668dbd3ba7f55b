// Stand-in for Compose foundation's TapGestureDetectorKt under its obfuscated name q.j3_2: e is
// detectTapGestures(scope, onTap), b awaitFirstDown(scope) and j waitForUpOrCancellation(scope,
// pass). No pointer events arrive in the plain renderer: there is no tap to report, and a wait for
// a pointer waits until it is cancelled. (Suspend functions, so Kotlin callers call them as such
// and Java callers pass their continuation.)
package q

object j3_2 {
    @JvmStatic
    suspend fun e(scope: Any?, onTap: Any?): Any? = Unit

    @JvmStatic
    suspend fun b(scope: Any?): b2.w_2 = kotlinx.coroutines.awaitCancellation()

    @JvmStatic
    suspend fun j(scope: Any?, pass: b2.o_2): b2.w_2? = kotlinx.coroutines.awaitCancellation()
}

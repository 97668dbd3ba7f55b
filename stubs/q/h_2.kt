// Stand-in for Compose foundation's gesture helpers under its obfuscated name q.h_2: h is
// awaitEachGesture(scope, block), which runs the block for each gesture. No pointer events arrive
// in the plain renderer, so there is no gesture to run it for: it returns at once. (A suspend
// function, so Kotlin callers call it as one and Java callers pass their continuation.)
package q

object h_2 {
    @JvmStatic
    suspend fun h(scope: Any?, block: Any?): Any? = Unit
}

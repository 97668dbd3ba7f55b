// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl under its obfuscated name b2.r0_2.
package b2

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNodeImpl under its obfuscated name b2.r0_2:
 * the node is its own PointerInputScope (b2.b0_2). t is its PointerInputEventHandler, which
 * SuspendBody kind 2 runs with the node as the pointer scope (invoke(scope, continuation)). No
 * pointer events arrive here. (Kotlin, so that Q0 is a suspend function for Kotlin callers; Java
 * callers pass their continuation.)
 */
open class r0_2(
    /** pointerInputEventHandler: a suspend block (scope, continuation). */
    @JvmField var t: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
) : b0_2 {
    /**
     * awaitPointerEventScope(block). No pointer events arrive here, so the block has none to wait
     * for: it returns at once.
     */
    open suspend fun Q0(block: Any?): Any? = Unit
}

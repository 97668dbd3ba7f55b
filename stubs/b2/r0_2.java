// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl under its obfuscated name b2.r0_2.
package b2;

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNodeImpl under its obfuscated name b2.r0_2:
 * t is its PointerInputEventHandler, which SuspendBody kind 2 runs with the node as the pointer
 * scope (invoke(scope, continuation)). No pointer events arrive here.
 */
public class r0_2 {
    /** pointerInputEventHandler: a suspend block (scope, continuation). */
    public kotlin.jvm.functions.Function2<Object, Object, Object> t;

    public r0_2(kotlin.jvm.functions.Function2<Object, Object, Object> handler) {
        this.t = handler;
    }
}

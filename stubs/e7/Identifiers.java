// Stand-in for a Compose foundation suspend helper (j(node, null, continuation)) under the renamed name e7.Identifiers.
package e7;

/**
 * Stand-in for a Compose foundation suspend helper under the renamed name e7.Identifiers: j(node,
 * arg, continuation) runs the node's suspend step (SuspendBody kind 12). Nothing is laid out here,
 * so it ends at once with Unit.
 */
public final class Identifiers {
    private Identifiers() {
    }

    public static Object j(Object node, Object arg, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

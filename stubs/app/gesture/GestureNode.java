// Stand-in for a Compose foundation gesture modifier node under the name app.gesture.GestureNode:
// resolveTarget picks what a gesture acts on from its node, input and position. Nothing is laid out
// in the plain tree, so no target is hit.
package app.gesture;

public class GestureNode {
    public static Object resolveTarget(GestureNode node, GestureInput input, long position) {
        return null;
    }
}

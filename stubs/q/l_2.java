// Stand-in for Compose's anchored/draggable node under its obfuscated name q.l_2.
package q;

/**
 * Stand-in for a Compose foundation draggable node under its obfuscated name q.l_2: N its
 * orientation, M the state a drag delta goes through, m1() whether the direction is reversed.
 * No pointer input reaches it in the plain tree.
 */
public class l_2 {
    /** The state a delta goes through (g: the new offset for a delta). */
    public interface Delta {
        float g(float delta);
    }

    public c2_2 N = c2_2.Vertical;
    public Delta M = delta -> delta;
    public boolean reverseDirection;

    /** reverseDirection. */
    public boolean m1() {
        return reverseDirection;
    }
}

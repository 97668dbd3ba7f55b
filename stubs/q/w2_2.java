// Stand-in for Compose foundation's scroll scope under its obfuscated name q.w2_2.
package q;

/**
 * Stand-in for Compose foundation's nested scroll scope under its obfuscated name q.w2_2. Nothing
 * scrolls in the plain tree, so a scroll consumes nothing.
 */
public class w2_2 {
    /** The scrolling logic this scope belongs to. */
    public y2_2 a = new y2_2();

    /** scrollBy(source, offset): the consumed part (none). */
    public long a(int source, long offset) {
        return 0L;
    }
}

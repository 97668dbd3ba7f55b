// Stand-in for Compose foundation's ScrollingLogic under its obfuscated name q.y2_2.
package q;

/** Stand-in for Compose foundation's ScrollingLogic (d its orientation) under its obfuscated name q.y2_2. */
public class y2_2 {
    public c2_2 d = c2_2.Vertical;

    /** The nested scroll scope the current scroll runs in. */
    public Object k;

    /** reverseIfNeeded(delta): nothing is reversed here. */
    public float d(float delta) {
        return delta;
    }

    /** toOffset(delta): the delta on the scroll axis as a packed Offset. */
    public long h(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xffffffffL;
        return this.d == c2_2.Vertical ? bits : bits << 32;
    }

    /** toFloat(offset): the packed Offset's value on the scroll axis. */
    public float g(long offset) {
        return Float.intBitsToFloat((int) (this.d == c2_2.Vertical ? offset : offset >> 32));
    }

    /** performScroll(scope, offset, source): the consumed part; nothing scrolls in the plain tree. */
    public long c(Object scope, long offset, int source) {
        return 0L;
    }
}

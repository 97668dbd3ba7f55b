// Stand-in for Compose foundation's ScrollingLogic (orientation and direction conversions) under the renamed name q.ScrollLogic.
package q;

public class ScrollLogic {
    public boolean vertical = true;
    public boolean reversed;
    public float consumed;

    /** The packed Offset's component along the axis. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >> 32));
    }

    /** A float along the axis as a packed Offset. */
    public long toOffset(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }

    public float reverse(float value) {
        return reversed ? -value : value;
    }

    public long reverseOffset(long offset) {
        return reversed ? toOffset(-toFloat(offset)) : offset;
    }

    /**
     * scroll(priority, block) as ContentInViewNode's bring-into-view animation calls it: the stand-in
     * renderer does not scroll or animate, so the block is not run and the scroll ends at once.
     */
    public void f(o.y0_2 priority, m0.t1_2 block) {
    }

    /** Records what the scroll consumed. */
    public void consume(float value) {
        consumed += value;
    }
}

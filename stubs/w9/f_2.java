// Stand-in for kotlin.ranges.IntRange under its obfuscated name w9.f_2 (g is its companion).
package w9;

/** A closed int range (step 1 as the callers build it). */
public class f_2 extends d_2 {
    /** The companion object (callers only load it). */
    public static final Object g = new Object();

    public f_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public f_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean isEmpty() {
        return d > e;
    }

    public boolean contains(int value) {
        return d <= value && value <= e;
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}

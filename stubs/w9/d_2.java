// Stand-in for kotlin.ranges.IntProgression under its obfuscated name w9.d_2.
package w9;

import java.util.Iterator;

/** first (d), last (e, already aligned to the step) and step (f). */
public class d_2 implements Iterable<Integer> {
    public final int d;
    public final int e;
    public final int f;

    public d_2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.d = start;
        this.e = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.f = step;
    }

    public boolean isEmpty() {
        return f > 0 ? d > e : d < e;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = d;
            private boolean hasNext = f > 0 ? d <= e : d >= e;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new java.util.NoSuchElementException();
                }
                int value = next;
                if (value == e) {
                    hasNext = false;
                } else {
                    next += f;
                }
                return value;
            }
        };
    }

    /**
     * No equals or hashCode here, so two progressions with the same first, last and step are equal
     * only if identical, unlike Kotlin's IntProgression, which compares them by value.
     */
    @Override
    public String toString() {
        return f > 0 ? d + ".." + e + " step " + f : d + " downTo " + e + " step " + (-f);
    }
}

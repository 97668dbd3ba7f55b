// Stand-in for kotlin.ranges.CharRange under the renamed name app.ranges.CharRange; contains
// hands on to the real kotlin.ranges.CharRange.
package app.ranges;

/**
 * Wraps kotlin.ranges.CharRange; unlike it, this stub has no iteration, first or last.
 */
public class CharRange {
    public final kotlin.ranges.CharRange range;

    public CharRange(char first, char last) {
        this.range = new kotlin.ranges.CharRange(first, last);
    }

    public boolean contains(char c) {
        return range.contains(c);
    }

    public boolean contains(Character c) {
        return c != null && range.contains(c.charValue());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharRange && range.equals(((CharRange) other).range);
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}

// Stand-in for Compose's FontWeight under the renamed name font.FontWeight (a weight from 1 to 1000).
package font;

/** Stand-in for Compose's FontWeight under the renamed name font.FontWeight (a weight from 1 to 1000). */
public class FontWeight {
    /** FontWeight.Normal. */
    public static final FontWeight DEFAULT = new FontWeight(400);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}

// Stand-in for Compose's Dp (androidx.compose.ui.unit.Dp) under its obfuscated name d3.f_2.
package d3;

/** Stand-in for Compose's Dp (androidx.compose.ui.unit.Dp) under its obfuscated name d3.f_2. */
public final class f_2 implements Comparable<f_2> {
    public final float d;

    public f_2(float value) {
        this.d = value;
    }

    /** Dp.compareTo(a, b). */
    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    /** Dp.equals-impl0(a, b). */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString-impl. */
    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(d, other.d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(d, ((f_2) other).d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        return c(d);
    }
}

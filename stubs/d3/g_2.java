// Stand-in for Compose's DpOffset (a value class over one packed long: high word first, low word second) under its obfuscated name d3.g_2.
package d3;

/**
 * Stand-in for Compose's DpOffset (a value class over one packed long: high word first, low word
 * second) under its obfuscated name d3.g_2.
 */
public final class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && (((g_2) other).a == a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "DpOffset(" + (a >> 32) + ", " + (int) a + ")";
    }
}

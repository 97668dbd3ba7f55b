// Stand-in for Compose's IntSize (a value class over one packed long: high word first, low word second) under its obfuscated name d3.l_2.
package d3;

/**
 * Stand-in for Compose's IntSize (a value class over one packed long: high word first, low word
 * second) under its obfuscated name d3.l_2.
 */
public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && (((l_2) other).a == a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "IntSize(" + (a >> 32) + ", " + (int) a + ")";
    }
}

// Stand-in for Compose's IntOffset (a value class over one packed long: high word first, low word second) under its obfuscated name d3.j_2.
package d3;

/**
 * Stand-in for Compose's IntOffset (a value class over one packed long: high word first, low word
 * second) under its obfuscated name d3.j_2.
 */
public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }

    /** IntOffset.plus(a, b): adds the two packed int pairs word by word. */
    public static long d(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && (((j_2) other).a == a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "IntOffset(" + (a >> 32) + ", " + (int) a + ")";
    }
}

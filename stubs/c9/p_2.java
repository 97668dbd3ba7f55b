// Stand-in for kotlin.Triple under its obfuscated name c9.p_2.
package c9;

/** A triple (first d, second e, third f). */
public final class p_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public p_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof p_2)) {
            return false;
        }
        p_2 triple = (p_2) other;
        return java.util.Objects.equals(d, triple.d) && java.util.Objects.equals(e, triple.e)
                && java.util.Objects.equals(f, triple.f);
    }

    @Override
    public int hashCode() {
        // Unlike kotlin.Triple's hashCode, Objects.hash starts from 1, so three nulls give 29791
        // here, not 0.
        return java.util.Objects.hash(d, e, f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}

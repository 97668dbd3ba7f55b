// Stand-in for kotlin.Pair under its obfuscated name c9.k_2.
package c9;

/**
 * A pair as the decompiled code builds it (first is d, second is e). kotlin.Pair is final, so
 * this is its own class; toKotlin gives Kotlin's Pair for real library calls.
 */
public class k_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public k_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public final Object getFirst() {
        return d;
    }

    public final Object getSecond() {
        return e;
    }

    /** component1. */
    public final Object component1() {
        return d;
    }

    /** component2. */
    public final Object component2() {
        return e;
    }

    public final kotlin.Pair<Object, Object> toKotlin() {
        return new kotlin.Pair<>(d, e);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k_2)) {
            return false;
        }
        k_2 pair = (k_2) other;
        return java.util.Objects.equals(d, pair.d) && java.util.Objects.equals(e, pair.e);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(d) * 31 + java.util.Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}

// Stand-in for Compose's UnionInsets under its obfuscated name u.a0_2.
package u;

/** Stand-in for Compose's UnionInsets (the larger of two insets, a and b) under its obfuscated name u.a0_2. */
public final class a0_2 implements p1_2 {
    public final p1_2 a;
    public final p1_2 b;

    public a0_2(p1_2 first, p1_2 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public int top(d3.c_2 density) {
        return Math.max(a.top(density), b.top(density));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a0_2 && ((a0_2) other).a.equals(a) && ((a0_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}

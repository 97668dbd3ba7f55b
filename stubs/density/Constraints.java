// Stand-in for Compose's Constraints value class (packed long) under the renamed name
// density.Constraints, as a lazy prefetch request carries it.
package density;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}

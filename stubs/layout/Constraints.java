// Stand-in for Compose's NodeKind constants under the renamed name layout.Constraints (DEFAULT is the
// layout node kind that requireCoordinator asks for).
package layout;

/** Stand-in under the renamed name layout.Constraints: a node kind mask. */
public final class Constraints {
    public static final Constraints DEFAULT = new Constraints(2);

    public final int mask;

    public Constraints(int mask) {
        this.mask = mask;
    }
}

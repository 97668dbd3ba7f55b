// Stand-in for Compose's Box measure policy under the renamed name layout.BoxAlignment (names a Box).
package layout;

/** Stand-in for Compose's Box measure policy under the renamed name layout.BoxAlignment (names a Box). */
public class BoxAlignment extends u.o_2.BoxPolicy {
    public BoxAlignment(h1.g_2 alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}

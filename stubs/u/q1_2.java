// Stand-in for Compose's WindowInsetsHolder under its obfuscated name u.q1_2.
package u;

/**
 * Stand-in for Compose foundation-layout's WindowInsetsHolder under its obfuscated name u.q1_2:
 * views that read the insets are counted while they do (a adds one, b removes one). No insets are
 * dispatched in the plain tree.
 */
public class q1_2 {
    public int accessors;

    /** incrementAccessors(view). */
    public void a(android.view.View view) {
        accessors++;
    }

    /** decrementAccessors(view). */
    public void b(android.view.View view) {
        accessors--;
    }
}

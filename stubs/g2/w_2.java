package g2;

/**
 * Stand-in for a Modifier.Node capability interface under the obfuscated name g2.w_2: the layout
 * node (LayoutModifierNode), whose measure is b.
 */
public interface w_2 {
    /** measure(scope, measurable, constraints). */
    e2.q0_2 b(e2.r0_2 scope, e2.o0_2 measurable, long constraints);
}

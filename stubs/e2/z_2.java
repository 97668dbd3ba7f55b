// Stand-in for Compose's LayoutModifier under its obfuscated name e2.z_2.
package e2;

/** Stand-in for Compose's LayoutModifier under its obfuscated name e2.z_2. */
public interface z_2 {
    /** measure(scope, measurable, constraints). */
    q0_2 b(r0_2 scope, o0_2 measurable, long constraints);
}

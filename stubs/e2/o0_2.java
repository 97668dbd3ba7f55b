// Stand-in for Compose's Measurable under its obfuscated name e2.o0_2 (nothing is measured here).
package e2;

/** Stand-in for Compose's Measurable under its obfuscated name e2.o0_2 (nothing is measured here). */
public interface o0_2 {
    /** measure(constraints). */
    c1_2 d(long constraints);

    /** maxIntrinsicWidth(height). */
    default int Y(int height) {
        return 0;
    }
}

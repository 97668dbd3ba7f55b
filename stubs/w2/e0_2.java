// Stand-in for Compose's VisualTransformation under its obfuscated name w2.e0_2.
package w2;

/** Stand-in for Compose's VisualTransformation under its obfuscated name w2.e0_2. */
public interface e0_2 {
    /** filter(text). */
    default c0_2 a(r2.g_2 text) {
        return new c0_2(text, p_2.IDENTITY);
    }
}

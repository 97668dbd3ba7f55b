// Stand-in for Compose's TransformedText (text, offsetMapping) under its obfuscated name w2.c0_2.
package w2;

/** Stand-in for Compose's TransformedText (text, offsetMapping) under its obfuscated name w2.c0_2. */
public class c0_2 {
    /** text. */
    public final r2.g_2 a;
    /** offsetMapping. */
    public final p_2 b;

    public c0_2(r2.g_2 text, p_2 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}

// Stand-in for Compose's TextFieldValue (text, selection, composition) under its obfuscated name w2.w_2.
package w2;

/** Stand-in for Compose's TextFieldValue (text, selection, composition) under its obfuscated name w2.w_2. */
public class w_2 {
    /** annotatedString. */
    public final r2.g_2 a;
    /** selection (packed TextRange). */
    public final long b;
    /** composition (a TextRange, or null). */
    public final r2.l0_2 c;

    public w_2(r2.g_2 text, long selection, r2.l0_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    public w_2(String text) {
        this(new r2.g_2(text), (long) text.length() << 32 | text.length(), null);
    }

    /** copy-3r_uNRQ$default(value, text, selection, mask): mask 1 keeps the text, 2 the selection, 4 the composition. */
    public static w_2 a(w_2 value, r2.g_2 text, long selection, int mask) {
        return new w_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection,
                (mask & 4) != 0 ? value.c : null);
    }
}

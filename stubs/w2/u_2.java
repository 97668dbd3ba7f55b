// Stand-in for Compose's SetComposingTextCommand (text, newCursorPosition) under its obfuscated name w2.u_2.
package w2;

/** Stand-in for Compose's SetComposingTextCommand (text, newCursorPosition) under its obfuscated name w2.u_2. */
public class u_2 implements g_2 {
    public final r2.g_2 a_3;
    public final int b;

    public u_2(String text, int newCursorPosition) {
        this.a_3 = new r2.g_2(text);
        this.b = newCursorPosition;
    }
}

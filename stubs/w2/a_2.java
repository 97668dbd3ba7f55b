// Stand-in for Compose's CommitTextCommand (text, newCursorPosition) under its obfuscated name w2.a_2.
package w2;

/** Stand-in for Compose's CommitTextCommand (text, newCursorPosition) under its obfuscated name w2.a_2. */
public class a_2 implements g_2 {
    /** annotatedString. */
    public final r2.g_2 a_3;
    /** newCursorPosition. */
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a_3 = new r2.g_2(text);
        this.b = newCursorPosition;
    }
}

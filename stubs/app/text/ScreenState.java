// Stand-in for Compose's AnnotatedString under the name app.text.ScreenState (the text of an
// undo-history entry that NavHistory reads); r2.g_2 is the same type under its obfuscated name.
package app.text;

public class ScreenState extends r2.g_2 {
    /** text. */
    public final String text;

    public ScreenState(String text) {
        super(text);
        this.text = text;
    }
}

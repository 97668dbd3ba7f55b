// Stand-in for Compose foundation's LegacyTextFieldState under its obfuscated name b0.a1_2.
package b0;

/**
 * Stand-in for Compose foundation's LegacyTextFieldState under its obfuscated name b0.a1_2.
 * d() is the value a lazy of the state reads (app.draw.DispatchTask case 5); no layout is kept
 * here, so it has none.
 */
public class a1_2 {
    /** Whether the text field has focus (hasFocus). */
    public boolean hasFocus;

    public boolean b() {
        return this.hasFocus;
    }

    public Object d() {
        return null;
    }
}

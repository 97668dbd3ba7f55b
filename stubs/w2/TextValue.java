// Stand-in for Compose's TextFieldValue under the renamed name w2.TextValue; it is w2.w_2 (selection = b).
package w2;

public class TextValue extends w_2 {
    public TextValue(r2.g_2 text, long selection, r2.l0_2 composition) {
        super(text, selection, composition);
    }

    public long getSelection() {
        return b;
    }
}

// Stand-in for Compose's TextFieldValue under the renamed name textinput.EditorValue (text, packed
// selection range, composition range or null).
package textinput;

/** Stand-in for Compose's TextFieldValue under the renamed name textinput.EditorValue. */
public class EditorValue {
    public final textlayout.AnnotatedText text;
    /** TextRange packed as start in the high 32 bits and end in the low 32 bits. */
    public final long selection;
    /** The composition range (a packed TextRange) or null. */
    public final Object composition;

    public EditorValue(textlayout.AnnotatedText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

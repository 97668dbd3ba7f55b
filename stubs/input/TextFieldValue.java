// Stand-in for Compose's TextFieldValue under the renamed name input.TextFieldValue (one type with
// textinput.EditorValue): selectionState is its annotated text.
package input;

import textlayout.AnnotatedText;

/** Same type as textinput.EditorValue. */
public class TextFieldValue extends textinput.EditorValue {
    /** The text (Compose's annotatedString), under the name the decompiled code reads. */
    public final AnnotatedText selectionState;

    public TextFieldValue(AnnotatedText text, long selection, Object composition) {
        super(text, selection, composition);
        this.selectionState = text;
    }

    /**
     * copy(annotatedString, selection, composition) with Kotlin's default mask: bit 0 keeps the
     * text, bit 1 the selection, bit 2 the composition.
     */
    public static TextFieldValue withSelection(TextFieldValue value, AnnotatedText text, long selection, int mask) {
        AnnotatedText newText = (mask & 1) != 0 ? value.selectionState : text;
        long newSelection = (mask & 2) != 0 ? value.selection : selection;
        // Compose drops the composition when the copy changes the text or the selection.
        return new TextFieldValue(newText, newSelection, (mask & 4) != 0 ? value.composition : null);
    }
}

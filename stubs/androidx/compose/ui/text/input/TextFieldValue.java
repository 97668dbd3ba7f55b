// Stand-in for Compose's androidx.compose.ui.text.input.TextFieldValue under its real name, as Kotlin
// callers read it (annotatedString, selection as a TextRange). The renamed input.TextFieldValue is the
// same value with its selection packed in a public long field, which Kotlin would read before any
// getter, so this name is a view of it: of() and toRenamed() convert between the two.
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.TextRange;
import textlayout.AnnotatedText;

public final class TextFieldValue {
    private final AnnotatedText annotatedString;
    private final TextRange selection;
    private final Object composition;

    public TextFieldValue(AnnotatedText annotatedString, TextRange selection, Object composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }

    public AnnotatedText getAnnotatedString() {
        return annotatedString;
    }

    public String getText() {
        return annotatedString.text;
    }

    public TextRange getSelection() {
        return selection;
    }

    public Object getComposition() {
        return composition;
    }

    /** The value a renamed input.TextFieldValue holds. */
    public static TextFieldValue of(input.TextFieldValue value) {
        return new TextFieldValue(value.selectionState, new TextRange(value.selection), value.composition);
    }

    /** This value under the renamed name the field's state keeps. */
    public input.TextFieldValue toRenamed() {
        return new input.TextFieldValue(annotatedString, selection.getPackedValue(), composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue value = (TextFieldValue) other;
        return annotatedString.equals(value.annotatedString) && selection.equals(value.selection)
                && java.util.Objects.equals(composition, value.composition);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(annotatedString, selection, composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString.text + "', selection=" + selection + ", composition=" + composition + ')';
    }
}

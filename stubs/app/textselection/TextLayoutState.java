// Stand-in for Compose foundation's TextFieldSelectionManager under the renamed name
// app.textselection.TextLayoutState (one type with app.textselection.SelectionManager), with the
// members the magnifier position reads.
package app.textselection;

import app.task.LayoutHandle;
import geometry.PackedVector2;
import textinput.EditorValue;
import textlayout.AnnotatedText;

/** Stand-in for Compose's TextFieldSelectionManager under the renamed name app.textselection.TextLayoutState. */
public class TextLayoutState extends SelectionManager {
    /** Compose's OffsetMapping (original to transformed text offsets). */
    public interface OffsetMapping {
        int originalToTransformed(int offset);

        int transformedToOriginal(int offset);
    }

    /** OffsetMapping.Identity. */
    public static final OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    public OffsetMapping offsetMapping = IDENTITY;
    /** The text field state; null until the field is composed. */
    public LayoutHandle state;
    /** The handle being dragged (an app.task.SelectionMode) or null. */
    public final app.ui.MutableState draggingHandleState = app.ui.ComposeEffects.mutableStateOf(null);
    public EditorValue value;
    public AnnotatedText transformedText;
    public PackedVector2 dragPosition;

    public TextLayoutState(EditorValue value) {
        this.value = value;
    }

    public EditorValue value() {
        return value;
    }

    public AnnotatedText transformedText() {
        return transformedText;
    }

    public PackedVector2 dragPosition() {
        return dragPosition;
    }
}

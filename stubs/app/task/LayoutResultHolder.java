// Stand-in for Compose foundation's TextLayoutResultProxy under the renamed name app.task.LayoutResultHolder
// (layout = the TextLayoutResult: its input text and cursor rectangles).
package app.task;

public class LayoutResultHolder {
    public final Layout layout;

    public LayoutResultHolder(Layout layout) {
        this.layout = layout;
    }

    /** TextLayoutResult: no text is laid out here, so each cursor is a 1x20 rectangle at its offset. */
    public static class Layout {
        public final Input input;

        public Layout(Input input) {
            this.input = input;
        }

        public n1.Rect cursorRect(int offset) {
            return new n1.Rect(offset, 0.0f, offset + 1.0f, 20.0f);
        }
    }

    /** TextLayoutInput: its text. */
    public static class Input {
        public final Text text;

        public Input(String text) {
            this.text = new Text(text);
        }
    }

    /** AnnotatedString: its plain text is value. */
    public static class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }
}

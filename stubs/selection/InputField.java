// Stand-in for a text field's holder under the renamed name selection.InputField: state.value is
// its current value, whose annotated text is annotated.
package selection;

public class InputField {
    /** The field's current value (text only). */
    public static class Value {
        public final textlayout.AnnotatedText annotated;

        public Value(textlayout.AnnotatedText annotated) {
            this.annotated = annotated;
        }
    }

    /** The field's state. */
    public static class State {
        public Value value = new Value(new textlayout.AnnotatedText(""));
    }

    public final State state = new State();
}

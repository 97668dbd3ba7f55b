// Stand-in for Compose foundation's LegacyTextFieldState (the text sizer of a BasicTextField) under the renamed name app.task.LegacyTextState.
package app.task;

public class LegacyTextState {
    public TextSizer textSizer = new TextSizer();
    /** The input session, while one runs (see TextInputSessions). */
    public Object inputSession;

    /** TextDelegate: the style, density and font resolver of the field. */
    public static class TextSizer {
        public Object style;
        public Object density;
        public Object fontResolver;
    }
}

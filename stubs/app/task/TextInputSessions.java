// Stand-in for Compose foundation's TextFieldDelegate.onBlur/session release under the renamed name app.task.TextInputSessions.
package app.task;

public final class TextInputSessions {
    private TextInputSessions() {
    }

    /** Ends the field's input session. */
    public static void release(LegacyTextState state) {
        state.inputSession = null;
    }
}

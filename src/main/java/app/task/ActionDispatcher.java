package app.task;

/**
 * Remembered no-argument callbacks over one mutable state, told apart by kind (the same kind
 * numbers as StateSetterLambda, which writes the states these read):
 * 3 reads the layout coordinates that StateSetterLambda kind 3 stored (PrivacyPreviewLambda kind 0
 * hands it to the animation host); 8 shows the voice output sheet whose state VoiceOutputLambda
 * keys (SelectionToggleAction hides it again when a device is chosen).
 */
public final class ActionDispatcher implements q9.a_2 {
    public final r0.u0_2 state;
    public final int kind;

    public ActionDispatcher(r0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 3:
                return this.state.getValue();
            case 8:
                this.state.setValue(Boolean.TRUE);
                return c9.a0_2.a;
            default:
                throw new IllegalStateException("no callback of kind " + this.kind);
        }
    }
}

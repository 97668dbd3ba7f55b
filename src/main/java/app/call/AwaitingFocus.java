package app.call;

/** CallAudioManager.start: Started; the call is not yet registered and active, so audio waits for it. */
public final class AwaitingFocus implements AudioStartResult {
    public static final AwaitingFocus INSTANCE = new AwaitingFocus();

    private AwaitingFocus() {
    }

    public final String toString() {
        return "AwaitingFocus";
    }
}

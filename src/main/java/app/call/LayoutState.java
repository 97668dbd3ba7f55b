package app.call;

/** CallAudioManager.start: The RECORD_AUDIO permission is missing; nothing is started. */
public final class LayoutState implements AudioStartResult {
    public static final LayoutState INSTANCE = new LayoutState();

    private LayoutState() {
    }

    public final String toString() {
        return "MicrophonePermissionRequired";
    }
}

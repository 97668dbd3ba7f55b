package app.call;

/** CallAudioManager.start: Audio was already started for this call; nothing new is launched. */
public final class SectionsKt implements AudioStartResult {
    public static final SectionsKt INSTANCE = new SectionsKt();

    private SectionsKt() {
    }

    public final String toString() {
        return "AlreadyStarted";
    }
}

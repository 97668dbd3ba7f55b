package app.call;

/** CallAudioManager.start: Started on a call that is already registered and active. */
public final class ProviderFactory implements AudioStartResult {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private ProviderFactory() {
    }

    public final String toString() {
        return "Started";
    }
}

package app.call;

/** Peer event: the audio device reported a record or playout error. */
public final class AudioErrorMarker implements PeerEvent {
    public static final AudioErrorMarker INSTANCE = new AudioErrorMarker();

    private AudioErrorMarker() {
    }

    public String toString() {
        return "AudioError";
    }
}

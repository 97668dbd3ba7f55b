// Stand-in for the WebRTC device (livekit.org.webrtc): RtpReceiver, the receiving side of a
// transceiver, holding the remote track.
package livekit.org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public String id() {
        return track == null ? "" : track.id();
    }
}

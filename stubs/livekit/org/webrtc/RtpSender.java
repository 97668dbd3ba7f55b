// Stand-in for the WebRTC device (livekit.org.webrtc): RtpSender, the sending side of a
// transceiver, holding the local track.
package livekit.org.webrtc;

public class RtpSender {
    private volatile MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }
}

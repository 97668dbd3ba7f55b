// Stand-in for the WebRTC device (livekit.org.webrtc): DataChannel, named by PeerConnection.Observer;
// the app opens none, so this one is never made.
package livekit.org.webrtc;

public class DataChannel {
    private DataChannel() {
    }

    public String label() {
        return "";
    }

    public void close() {
    }

    public void dispose() {
    }
}

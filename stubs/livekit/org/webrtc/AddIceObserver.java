// Stand-in for the WebRTC device (livekit.org.webrtc): AddIceObserver, the callbacks of
// PeerConnection.addIceCandidate(candidate, observer).
package livekit.org.webrtc;

public interface AddIceObserver {
    void onAddSuccess();

    void onAddFailure(String error);
}

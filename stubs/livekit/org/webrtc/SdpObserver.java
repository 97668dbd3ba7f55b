// Stand-in for the WebRTC device (livekit.org.webrtc, LiveKit's build of libwebrtc's Java API):
// SdpObserver, the callbacks of createOffer/createAnswer and setLocal/RemoteDescription.
package livekit.org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}

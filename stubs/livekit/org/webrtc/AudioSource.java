// Stand-in for the WebRTC device (livekit.org.webrtc): AudioSource, the microphone source. No media
// is captured.
package livekit.org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}

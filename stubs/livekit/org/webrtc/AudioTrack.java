// Stand-in for the WebRTC device (livekit.org.webrtc): AudioTrack, a track over an AudioSource.
package livekit.org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private volatile double volume = 1.0;

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}

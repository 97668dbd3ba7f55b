// Stand-in for the WebRTC device (livekit.org.webrtc): MediaStream, the tracks of a remote stream.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void dispose() {
        audioTracks.clear();
    }
}

// Stand-in for the WebRTC device (livekit.org.webrtc.audio): AudioDeviceModule, what a
// PeerConnectionFactory plays and records through.
package livekit.org.webrtc.audio;

public interface AudioDeviceModule {
    long getNativeAudioDeviceModulePointer();

    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}

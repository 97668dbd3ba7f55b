/*
 * Turns every audio-track failure reported by the WebRTC audio device module into one shared
 * signal. Each of the three callbacks rejects a null argument, hands AudioErrorMarker.INSTANCE to
 * connection.u, and calls connection.c(null) only when that call returns an ea.n_2 instance. The
 * message and start-error code are dropped, so the three failures look identical afterwards.
 */
package app.call;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorListener implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    public final ea.h_2 connection;

    public AudioTrackErrorListener(ea.h_2 connection) {
        this.connection = connection;
    }

    @Override // livekit.org.webrtc.audio.JavaAudioDeviceModule.AudioTrackErrorCallback
    public final void onWebRtcAudioTrackError(String errorMessage) {
        // getClass() throws NullPointerException on a null message before anything is signalled.
        errorMessage.getClass();
        if (this.connection.u(AudioErrorMarker.INSTANCE) instanceof ea.n_2) {
            this.connection.c(null);
        }
    }

    @Override // livekit.org.webrtc.audio.JavaAudioDeviceModule.AudioTrackErrorCallback
    public final void onWebRtcAudioTrackInitError(String errorMessage) {
        errorMessage.getClass();
        if (this.connection.u(AudioErrorMarker.INSTANCE) instanceof ea.n_2) {
            this.connection.c(null);
        }
    }

    @Override // livekit.org.webrtc.audio.JavaAudioDeviceModule.AudioTrackErrorCallback
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String errorMessage) {
        audioTrackStartErrorCode.getClass();
        errorMessage.getClass();
        if (this.connection.u(AudioErrorMarker.INSTANCE) instanceof ea.n_2) {
            this.connection.c(null);
        }
    }
}

/*
 * Turns each of the three WebRTC audio-record error callbacks into the same reaction on events:
 * AudioErrorMarker.INSTANCE is passed to events.u, and events.c(null) is called only when that
 * returns an ea.n_2. The messages and start codes are not forwarded.
 */
package app.call;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorListener implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    public final ea.h_2 events;

    public AudioRecordErrorListener(ea.h_2 channel) {
        this.events = channel;
    }

    @Override
    public final void onWebRtcAudioRecordError(String errorMessage) {
        // getClass() only rejects null: a null message throws NullPointerException before events
        // is touched.
        errorMessage.getClass();
        if (this.events.u(AudioErrorMarker.INSTANCE) instanceof ea.n_2) {
            this.events.c(null);
        }
    }

    @Override
    public final void onWebRtcAudioRecordInitError(String errorMessage) {
        errorMessage.getClass();
        if (this.events.u(AudioErrorMarker.INSTANCE) instanceof ea.n_2) {
            this.events.c(null);
        }
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String errorMessage) {
        audioRecordStartErrorCode.getClass();
        errorMessage.getClass();
        if (this.events.u(AudioErrorMarker.INSTANCE) instanceof ea.n_2) {
            this.events.c(null);
        }
    }
}

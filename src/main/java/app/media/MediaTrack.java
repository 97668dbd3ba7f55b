package app.media;

import app.call.WebRtcSession;

/**
 * The microphone side of an established call audio session: muting stops capture in the device
 * module and disables the outgoing track, so no audio leaves the device while muted.
 */
public final class MediaTrack {
    public final WebRtcSession session;

    public MediaTrack(WebRtcSession session) {
        this.session = session;
    }

    public final void setMuted(boolean muted) {
        // A closed session has released its device module; nothing is left to mute.
        if (session.getClosed().get()) {
            return;
        }
        session.getAudioDeviceModule().setMicrophoneMute(muted);
        session.getAudioTrack().setEnabled(!muted);
    }
}

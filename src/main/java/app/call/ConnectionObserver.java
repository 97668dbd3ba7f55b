/*
 * Turns peer-connection callbacks into signal objects for the shared events object: each gathered
 * local ICE candidate, the first completed ICE gathering, and moves into and out of the connected
 * state. Every forwarded signal is passed to events.u, and when that call returns an ea.n_2
 * instance the observer follows with events.c(null). Remote tracks are switched on as they arrive,
 * and the other callbacks do nothing. Two atomic flags use compareAndSet so that a repeated
 * callback forwards its signal only once.
 */
package app.call;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import livekit.org.webrtc.DataChannel;
import livekit.org.webrtc.IceCandidate;
import livekit.org.webrtc.MediaStream;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.RtpReceiver;
import livekit.org.webrtc.RtpTransceiver;

// ─────────────────────────────────────────────────────────────────────────────
// ConnectionObserver
// ─────────────────────────────────────────────────────────────────────────────

public final class ConnectionObserver implements PeerConnection.Observer {
    public final ea.h_2 events;
    /**
     * Set by the first COMPLETE gathering state and never cleared here, so later COMPLETE reports
     * are not forwarded.
     */
    public final AtomicBoolean iceGatheringDone = new AtomicBoolean(false);
    /**
     * True between a forwarded CONNECTED and the next forwarded DISCONNECTED; FAILED and CLOSED
     * leave it unchanged.
     */
    public final AtomicBoolean connectedFlag = new AtomicBoolean(false);

    public ConnectionObserver(ea.h_2 events) { this.events = events; }

    @Override public void onSignalingChange(PeerConnection.SignalingState state) {
    }

    @Override public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
    }

    @Override public void onIceConnectionReceivingChange(boolean receiving) {}

    @Override public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        // The flag check runs before events.u, so nothing is sent for other states or once the
        // flag is already set.
        if (state == PeerConnection.IceGatheringState.COMPLETE
                && iceGatheringDone.compareAndSet(false, true)
                && events.u(IceGatheringComplete.INSTANCE) instanceof ea.n_2)
            events.c(null);
    }

    @Override public void onIceCandidate(IceCandidate iceCandidate) {
        // A null sdp throws NullPointerException before anything is sent; a null sdpMid becomes an
        // empty string.
        CandidateSignal sig = new CandidateSignal(new SignalCandidate(
                Objects.requireNonNull(iceCandidate.sdp),
                iceCandidate.sdpMid != null ? iceCandidate.sdpMid : "",
                iceCandidate.sdpMLineIndex, ""));
        if (events.u(sig) instanceof ea.n_2)
            events.c(null);
    }

    @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override public void onAddStream(MediaStream mediaStream) {
    }

    @Override public void onRemoveStream(MediaStream mediaStream) {
    }

    @Override public void onDataChannel(DataChannel dataChannel) {
    }

    @Override public void onRenegotiationNeeded() {}

    @Override public void onTrack(RtpTransceiver transceiver) {
        // A receiver with no track is skipped.
        MediaStreamTrack t = transceiver.getReceiver().track();
        if (t != null) t.setEnabled(true);
    }

    @Override public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        MediaStreamTrack t = receiver.track();
        if (t != null) t.setEnabled(true);
    }

    @Override public void onConnectionChange(PeerConnection.PeerConnectionState state) {
        switch (state) {
            case CONNECTED:
                if (connectedFlag.compareAndSet(false, true)
                        && events.u(CallModifier.INSTANCE) instanceof ea.n_2)
                    events.c(null);
                break;
            case DISCONNECTED:
                // Forwards only when the flag was true, so a DISCONNECTED with no prior CONNECTED
                // is dropped, and clearing the flag lets the next CONNECTED through.
                if (connectedFlag.compareAndSet(true, false)
                        && events.u(MessageItem.INSTANCE) instanceof ea.n_2)
                    events.c(null);
                break;
            case FAILED: case CLOSED:
                // Forwarded on every report, with no flag guard.
                if (events.u(ConnectionClosed.INSTANCE) instanceof ea.n_2)
                    events.c(null);
                break;
            default:
                break;
        }
    }
}

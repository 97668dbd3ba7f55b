// Stand-in for the WebRTC device (livekit.org.webrtc): PeerConnection. There is no network or media
// here: it plays the negotiation as the real library does (on its own signalling thread, after the
// call has returned) so that the app's signalling runs to connected. createOffer/createAnswer give
// real SDP text (one audio m-line, opus); setLocalDescription starts gathering, which trickles
// candidates (relay candidates from the TURN servers under a relay-only policy, else a host
// candidate) and then COMPLETE; once both descriptions are applied and the remote side has given
// at least one candidate or the local side gathered one, ICE and the connection go CHECKING ->
// CONNECTED. Wrong calls fail through the observers with the library's kind of message.
package livekit.org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public class PeerConnection {
    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_LOCAL_PRANSWER,
        HAVE_REMOTE_OFFER,
        HAVE_REMOTE_PRANSWER,
        CLOSED
    }

    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        COMPLETED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }

    public enum PeerConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    public enum IceGatheringState {
        NEW,
        GATHERING,
        COMPLETE
    }

    public enum IceTransportsType {
        NONE,
        RELAY,
        NOHOST,
        ALL
    }

    public enum SdpSemantics {
        PLAN_B,
        UNIFIED_PLAN
    }

    public enum BundlePolicy {
        BALANCED,
        MAXBUNDLE,
        MAXCOMPAT
    }

    public enum RtcpMuxPolicy {
        NEGOTIATE,
        REQUIRE
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE,
        GATHER_CONTINUALLY
    }

    public enum TcpCandidatePolicy {
        ENABLED,
        DISABLED
    }

    /** A STUN or TURN server, built with builder(urls). */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** The configuration a connection is made with. */
    public static class RTCConfiguration {
        /**
         * Of these settings only iceServers and iceTransportsType change anything here; the
         * library also acts on the bundle, mux, gathering, TCP and pool settings.
         */
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public int iceCandidatePoolSize = 0;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** The connection's events, called on the signalling thread. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(Object event) {
        }

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final ExecutorService signalingThread;
    private final Object lock = new Object();
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final String iceUfrag = randomToken(4);
    private final String icePwd = randomToken(24);
    private final long sessionId = Math.abs(RANDOM.nextLong() >> 1);
    private final long ssrc = (RANDOM.nextInt() & 0x7fffffffL) + 1;

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private int remoteCandidates;
    private int localCandidates;
    private boolean audioRecording = true;
    private boolean audioPlayout = true;
    private boolean closed;
    private boolean disposed;

    PeerConnection(RTCConfiguration configuration, Observer observer, ExecutorService signalingThread) {
        this.configuration = configuration;
        this.observer = observer;
        this.signalingThread = signalingThread;
    }

    /** Adds a local track on a new send-receive audio transceiver (its remote track comes with the answer). */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        synchronized (lock) {
            checkOpen();
            RtpSender sender = new RtpSender(track);
            // The receiver always holds an audio track, even when a video track is sent, whereas
            // the library's receiver kind follows the track.
            transceivers.add(new RtpTransceiver(String.valueOf(transceivers.size()), sender,
                    new RtpReceiver(new AudioTrack(randomToken(16)))));
            return sender;
        }
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track) {
        synchronized (lock) {
            checkOpen();
            // A null track is accepted here and gives a sender without a track; the library's
            // addTransceiver throws for null.
            RtpTransceiver transceiver = new RtpTransceiver(String.valueOf(transceivers.size()), new RtpSender(track),
                    new RtpReceiver(new AudioTrack(randomToken(16))));
            transceivers.add(transceiver);
            return transceiver;
        }
    }

    public List<RtpTransceiver> getTransceivers() {
        synchronized (lock) {
            return new ArrayList<>(transceivers);
        }
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String sdp;
            synchronized (lock) {
                if (closed) {
                    sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                    return;
                }
                boolean receiveAudio = constraints == null || !"false".equals(constraints.find("OfferToReceiveAudio"));
                // With no transceivers and OfferToReceiveAudio false the offer still has an audio
                // m-line, marked sendonly, where the library would offer no audio section; with
                // receiving wanted and nothing to send it says sendrecv, not recvonly.
                sdp = buildSdp("actpass", receiveAudio || !transceivers.isEmpty());
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String sdp;
            synchronized (lock) {
                if (closed || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
                    return;
                }
                // The answer is always sendrecv whatever the offer's direction, where the
                // library's answer follows the offer.
                sdp = buildSdp("active", true);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            SignalingState next;
            synchronized (lock) {
                String error = checkDescription(description, true);
                if (error != null) {
                    sdpObserver.onSetFailure("Failed to set local " + description.type.canonicalForm() + " sdp: " + error);
                    return;
                }
                localDescription = description;
                // A local PRANSWER goes straight to STABLE here, as a remote one does in
                // setRemoteDescription; the library moves to have-local-pranswer or
                // have-remote-pranswer.
                next = description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
                signalingState = next;
            }
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(next);
            gather();
            maybeConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            SignalingState next;
            List<RtpTransceiver> added;
            synchronized (lock) {
                String error = checkDescription(description, false);
                if (error != null) {
                    sdpObserver.onSetFailure("Failed to set remote " + description.type.canonicalForm() + " sdp: " + error);
                    return;
                }
                remoteDescription = description;
                next = description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE;
                signalingState = next;
                if (transceivers.isEmpty()) {
                    transceivers.add(new RtpTransceiver("0", new RtpSender(null), new RtpReceiver(new AudioTrack(randomToken(16)))));
                }
                added = new ArrayList<>(transceivers);
            }
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(next);
            // The remote audio track arrives with the remote description, as in unified plan.
            for (RtpTransceiver transceiver : added) {
                MediaStream stream = new MediaStream(randomToken(8));
                observer.onAddTrack(transceiver.getReceiver(), new MediaStream[]{stream});
                observer.onTrack(transceiver);
            }
            maybeConnect();
        });
    }

    /** Adds a remote candidate; false when it cannot be used now. */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (lock) {
            if (closed || remoteDescription == null || candidate == null || !isCandidateLine(candidate.sdp)) {
                return false;
            }
            remoteCandidates++;
        }
        post(this::maybeConnect);
        return true;
    }

    public void addIceCandidate(IceCandidate candidate, AddIceObserver addObserver) {
        post(() -> {
            String error = null;
            synchronized (lock) {
                if (closed) {
                    error = "PeerConnection is closed.";
                } else if (remoteDescription == null) {
                    error = "The remote description was null";
                } else if (candidate == null || !isCandidateLine(candidate.sdp)) {
                    error = "Error parsing ICE candidate.";
                } else {
                    remoteCandidates++;
                }
            }
            if (error != null) {
                addObserver.onAddFailure(error);
                return;
            }
            addObserver.onAddSuccess();
            maybeConnect();
        });
    }

    public SessionDescription getLocalDescription() {
        synchronized (lock) {
            return localDescription;
        }
    }

    public SessionDescription getRemoteDescription() {
        synchronized (lock) {
            return remoteDescription;
        }
    }

    public SignalingState signalingState() {
        synchronized (lock) {
            return signalingState;
        }
    }

    public IceConnectionState iceConnectionState() {
        synchronized (lock) {
            return iceConnectionState;
        }
    }

    public PeerConnectionState connectionState() {
        synchronized (lock) {
            return connectionState;
        }
    }

    public IceGatheringState iceGatheringState() {
        synchronized (lock) {
            return iceGatheringState;
        }
    }

    public void setAudioRecording(boolean recording) {
        synchronized (lock) {
            // Only stored here and never read; the library starts or stops the audio device.
            audioRecording = recording;
        }
    }

    public void setAudioPlayout(boolean playout) {
        synchronized (lock) {
            audioPlayout = playout;
        }
    }

    /** Ends the connection; the observer hears CLOSED (synchronously, as the real close does). */
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            signalingState = SignalingState.CLOSED;
            iceConnectionState = IceConnectionState.CLOSED;
            connectionState = PeerConnectionState.CLOSED;
        }
        observer.onSignalingChange(SignalingState.CLOSED);
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
    }

    public void dispose() {
        // Unlike the library's dispose, senders, receivers, transceivers and their tracks are not
        // disposed; only later callbacks stop.
        close();
        synchronized (lock) {
            disposed = true;
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("PeerConnection is closed");
        }
    }

    private void post(Runnable task) {
        // After dispose the signalling thread no longer calls back, as in the real library.
        if (signalingThread.isShutdown()) {
            return;
        }
        try {
            signalingThread.execute(() -> {
                synchronized (lock) {
                    if (disposed) {
                        return;
                    }
                }
                task.run();
            });
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
        }
    }

    /** Null when the description may be applied now, else the reason. */
    private String checkDescription(SessionDescription description, boolean local) {
        if (closed) {
            return "Called in wrong state: closed";
        }
        if (description == null || description.description == null) {
            return "SessionDescription is NULL.";
        }
        String sdp = description.description;
        // Only these four markers are checked, where the library parses the whole SDP, so text it
        // would reject can be applied here.
        if (!sdp.startsWith("v=0") || !sdp.contains("\nm=audio ") || !sdp.contains("a=ice-ufrag:")
                || !sdp.contains("a=fingerprint:")) {
            return "Failed to parse SessionDescription.";
        }
        SessionDescription.Type type = description.type;
        if (type == SessionDescription.Type.OFFER) {
            return signalingState == SignalingState.STABLE || (local ? signalingState == SignalingState.HAVE_LOCAL_OFFER
                    : signalingState == SignalingState.HAVE_REMOTE_OFFER) ? null : "Called in wrong state: " + stateName();
        }
        if (type == SessionDescription.Type.ANSWER || type == SessionDescription.Type.PRANSWER) {
            SignalingState needed = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
            return signalingState == needed ? null : "Called in wrong state: " + stateName();
        }
        return "Unsupported type " + type.canonicalForm();
    }

    private String stateName() {
        return signalingState.name().toLowerCase(Locale.US).replace('_', '-');
    }

    private static boolean isCandidateLine(String sdp) {
        if (sdp == null) {
            return false;
        }
        String line = sdp.startsWith("a=") ? sdp.substring(2) : sdp;
        String[] parts = line.split(" ");
        return line.startsWith("candidate:") && parts.length >= 8 && "typ".equals(parts[6]);
    }

    /** Gathering for the local description: candidates one by one, then COMPLETE. */
    private void gather() {
        List<IceCandidate> candidates = new ArrayList<>();
        synchronized (lock) {
            if (iceGatheringState != IceGatheringState.NEW || closed) {
                return;
            }
            iceGatheringState = IceGatheringState.GATHERING;
            int foundation = 1;
            // Only RELAY drops the host candidate: NONE and NOHOST still yield one here, and NONE
            // still yields relay ones, whereas the library gathers nothing for NONE and no host
            // candidate for NOHOST.
            if (configuration.iceTransportsType != IceTransportsType.RELAY) {
                // The host candidate is always loopback on a random port; no network interface is
                // read.
                candidates.add(new IceCandidate("0", 0, "candidate:" + foundation++ + " 1 udp 2122260223 127.0.0.1 "
                        + (40000 + RANDOM.nextInt(20000)) + " typ host generation 0 ufrag " + iceUfrag + " network-id 1"));
            }
            for (IceServer server : configuration.iceServers == null ? Collections.<IceServer>emptyList() : configuration.iceServers) {
                for (String url : server.urls) {
                    if (!url.startsWith("turn:") && !url.startsWith("turns:")) {
                        continue;
                    }
                    String host = hostOf(url);
                    // A relay candidate is made for each turn: or turns: URL without contacting
                    // the server or checking credentials, and stun: URLs give no server-reflexive
                    // candidate as the library's would.
                    candidates.add(new IceCandidate("0", 0, "candidate:" + foundation++ + " 1 udp 41885439 " + host + " "
                            + (50000 + RANDOM.nextInt(10000)) + " typ relay raddr 0.0.0.0 rport 0 generation 0 ufrag "
                            + iceUfrag + " network-id 1", url));
                }
            }
            localCandidates = candidates.size();
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        for (IceCandidate candidate : candidates) {
            observer.onIceCandidate(candidate);
        }
        synchronized (lock) {
            if (closed) {
                return;
            }
            iceGatheringState = IceGatheringState.COMPLETE;
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** Connects once both descriptions are applied and there is a candidate pair to check. */
    private void maybeConnect() {
        synchronized (lock) {
            if (closed || localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE
                    || iceConnectionState != IceConnectionState.NEW || (remoteCandidates == 0 && localCandidates == 0)) {
                return;
            }
            // CHECKING and CONNECTED follow at once with no connectivity check, so FAILED,
            // DISCONNECTED and COMPLETED are never reported, unlike the library.
            iceConnectionState = IceConnectionState.CHECKING;
            connectionState = PeerConnectionState.CONNECTING;
        }
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onStandardizedIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        synchronized (lock) {
            if (closed) {
                return;
            }
            iceConnectionState = IceConnectionState.CONNECTED;
            connectionState = PeerConnectionState.CONNECTED;
        }
        observer.onIceConnectionReceivingChange(true);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private static String hostOf(String url) {
        String rest = url.substring(url.indexOf(':') + 1);
        int query = rest.indexOf('?');
        if (query >= 0) {
            rest = rest.substring(0, query);
        }
        if (rest.startsWith("[")) {
            return rest.substring(1, rest.indexOf(']'));
        }
        int colon = rest.lastIndexOf(':');
        return colon >= 0 ? rest.substring(0, colon) : rest;
    }

    /** SDP for one audio m-line with opus, as libwebrtc writes it. */
    private String buildSdp(String setup, boolean sendRecv) {
        String trackId = transceivers.isEmpty() || transceivers.get(0).getSender().track() == null ? randomToken(16)
                : transceivers.get(0).getSender().track().id();
        StringBuilder fingerprint = new StringBuilder();
        // The fingerprint is random rather than the hash of a DTLS certificate, and a new one is
        // drawn for each offer and answer, where the library keeps one certificate per connection.
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                fingerprint.append(':');
            }
            fingerprint.append(String.format(Locale.US, "%02X", bytes[i] & 0xff));
        }
        String cname = randomToken(16);
        return "v=0\r\n"
                + "o=- " + sessionId + " 2 IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n"
                + "a=group:BUNDLE 0\r\n"
                + "a=extmap-allow-mixed\r\n"
                + "a=msid-semantic: WMS stream\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111 63 9 0 8 13 110 126\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "a=rtcp:9 IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + iceUfrag + "\r\n"
                + "a=ice-pwd:" + icePwd + "\r\n"
                + "a=ice-options:trickle renomination\r\n"
                + "a=fingerprint:sha-256 " + fingerprint + "\r\n"
                + "a=setup:" + setup + "\r\n"
                + "a=mid:0\r\n"
                + "a=extmap:1 urn:ietf:params:rtp-hdrext:ssrc-audio-level\r\n"
                + "a=extmap:2 http://www.webrtc.org/experiments/rtp-hdrext/abs-send-time\r\n"
                + "a=extmap:3 http://www.ietf.org/id/draft-holmer-rmcat-transport-wide-cc-extensions-01\r\n"
                + "a=extmap:4 urn:ietf:params:rtp-hdrext:sdes:mid\r\n"
                + (sendRecv ? "a=sendrecv\r\n" : "a=sendonly\r\n")
                + "a=msid:stream " + trackId + "\r\n"
                + "a=rtcp-mux\r\n"
                + "a=rtpmap:111 opus/48000/2\r\n"
                + "a=rtcp-fb:111 transport-cc\r\n"
                + "a=fmtp:111 minptime=10;useinbandfec=1\r\n"
                + "a=rtpmap:63 red/48000/2\r\n"
                + "a=fmtp:63 111/111\r\n"
                + "a=rtpmap:9 G722/8000\r\n"
                + "a=rtpmap:0 PCMU/8000\r\n"
                + "a=rtpmap:8 PCMA/8000\r\n"
                + "a=rtpmap:13 CN/8000\r\n"
                + "a=rtpmap:110 telephone-event/48000\r\n"
                + "a=rtpmap:126 telephone-event/8000\r\n"
                + "a=ssrc:" + ssrc + " cname:" + cname + "\r\n"
                + "a=ssrc:" + ssrc + " msid:stream " + trackId + "\r\n";
    }

    private static String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return token.toString();
    }
}

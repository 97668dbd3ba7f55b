// Server stand-in: the phone's side of one media signalling WebSocket
// (.../media-sessions/{s}/signal, subprotocol sim-forwarder.media-signal.v1), per the app's
// MediaSignalClient, SignalMessages and SignalState. The phone sends the status "paired"; to the
// app's offer (sequence 1) it answers with its own sequenced answer, one candidate, ice_complete
// and connected; once the app has sent connected too it sends the status "negotiated" and the
// media session becomes "claimed". A broken message or an ended call gets a close message with an
// error code. The SDP answer is built from the app's offer (same media sections, the phone's ICE
// credentials and fingerprint); no media flows.
package server;

import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class SignalSocket extends WebSocketListener {
    final SimServer server;
    final Model.MediaSession media;
    volatile WebSocket socket;
    long clientSequence;
    long serverSequence;
    boolean offerReceived;
    boolean serverConnectedSent;
    boolean negotiated;
    int clientCandidates;
    volatile boolean closed;
    final String ufrag;
    final String pwd;

    SignalSocket(SimServer server, Model.MediaSession media) {
        this.server = server;
        this.media = media;
        this.ufrag = server.newToken().substring(0, 8).replace('-', 'a').replace('_', 'b');
        this.pwd = server.newToken().substring(0, 24).replace('-', 'a').replace('_', 'b');
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (server) {
            socket = webSocket;
            server.signalSockets.add(this);
            if (server.pairMediaSessions) {
                webSocket.send(Json.write(Json.obj("schema", 1, "kind", "paired")));
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        synchronized (server) {
            try {
                handle(text);
            } catch (RuntimeException e) {
                sendClose("protocol_error");
            }
        }
    }

    private void handle(String text) {
        if (closed) {
            return;
        }
        Map<String, Object> message = Json.asObject(Json.parse(text), "signal");
        if (!Long.valueOf(1).equals(message.get("schema"))) {
            throw new IllegalArgumentException("schema");
        }
        Object sequence = message.get("sequence");
        if (!(sequence instanceof Long) || (Long) sequence != clientSequence + 1) {
            throw new IllegalArgumentException("sequence");
        }
        clientSequence = (Long) sequence;
        String kind = Json.str(message, "kind");
        switch (kind) {
            case "offer": {
                if (offerReceived) {
                    throw new IllegalArgumentException("second offer");
                }
                offerReceived = true;
                String offer = Json.str(message, "sdp");
                media.offerSdp = offer;
                String failure = server.mediaFailureCode;
                if (failure != null) {
                    sendClose(failure);
                    return;
                }
                String answer = answerFor(offer);
                media.answerSdp = answer;
                String mid = firstMid(offer);
                send(Json.obj("kind", "answer", "sdp", answer));
                // The single host candidate is a fixed loopback address and port, where a WebRTC
                // peer sends the candidates it actually gathered, so no connectivity check can
                // succeed against it.
                send(Json.obj("kind", "candidate", "candidate", Json.obj(
                        "candidate", "candidate:1 1 udp 2130706431 127.0.0.1 40000 typ host",
                        "sdp_mid", mid,
                        "sdp_mline_index", 0,
                        "username_fragment", ufrag)));
                send(Json.obj("kind", "ice_complete"));
                send(Json.obj("kind", "connected"));
                serverConnectedSent = true;
                break;
            }
            case "candidate": {
                if (!offerReceived || ++clientCandidates > 128) {
                    throw new IllegalArgumentException("candidate");
                }
                Map<String, Object> candidate = Json.asObject(message.get("candidate"), "candidate");
                media.clientCandidates.add(Json.str(candidate, "candidate"));
                break;
            }
            case "ice_complete":
                if (!offerReceived) {
                    throw new IllegalArgumentException("ice_complete");
                }
                break;
            case "connected":
                if (!offerReceived || negotiated) {
                    throw new IllegalArgumentException("connected");
                }
                media.clientConnected = true;
                if (serverConnectedSent) {
                    negotiated = true;
                    socket.send(Json.write(Json.obj("schema", 1, "kind", "negotiated")));
                    if (media.state.equals("authorized")) {
                        media.state = "claimed";
                        media.revision++;
                        media.updatedAt = server.laterThan(media.updatedAt);
                        media.expiresAt = null;
                    }
                }
                break;
            case "close":
                closed = true;
                server.signalSockets.remove(this);
                socket.close(1000, "closed by peer");
                break;
            default:
                throw new IllegalArgumentException("kind");
        }
    }

    /** Sends a sequenced message: schema and sequence are put first. */
    private void send(Map<String, Object> body) {
        Map<String, Object> message = Json.obj("schema", 1, "sequence", ++serverSequence);
        message.putAll(body);
        socket.send(Json.write(message));
    }

    /** Ends the exchange with a close message carrying the error code (under the server lock). */
    void sendClose(String errorCode) {
        WebSocket ws = socket;
        if (closed || ws == null) {
            return;
        }
        send(Json.obj("kind", "close", "error_code", errorCode));
        close(1000, errorCode);
    }

    void close(int code, String reason) {
        closed = true;
        server.signalSockets.remove(this);
        WebSocket ws = socket;
        if (ws != null) {
            ws.close(code, reason);
        }
    }

    static String firstMid(String sdp) {
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=mid:")) {
                return line.substring(6).trim();
            }
        }
        return "0";
    }

    /** The phone's answer: the offer's sections with the phone's ICE credentials and role. */
    String answerFor(String offer) {
        StringBuilder answer = new StringBuilder();
        boolean sawFingerprint = false;
        List<String> lines = List.of(offer.split("\r?\n"));
        for (String line : lines) {
            if (line.isEmpty() || line.startsWith("a=candidate:") || line.startsWith("a=end-of-candidates")) {
                continue;
            }
            String out = line;
            if (line.startsWith("o=")) {
                out = "o=- " + Math.abs(server.random.nextLong() % 1_000_000_000_000L) + " 2 IN IP4 127.0.0.1";
            } else if (line.startsWith("a=ice-ufrag:")) {
                out = "a=ice-ufrag:" + ufrag;
            } else if (line.startsWith("a=ice-pwd:")) {
                out = "a=ice-pwd:" + pwd;
            } else if (line.startsWith("a=setup:")) {
                out = "a=setup:active";
            } else if (line.startsWith("a=fingerprint:")) {
                out = "a=fingerprint:sha-256 " + fingerprint();
                sawFingerprint = true;
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly")) {
                out = line.equals("a=sendonly") ? "a=recvonly" : line.equals("a=recvonly") ? "a=sendonly" : line;
            }
            answer.append(out).append("\r\n");
        }
        if (answer.length() == 0) {
            answer.append("v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
                    .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=setup:active\r\na=sendrecv\r\na=rtcp-mux\r\na=rtpmap:111 opus/48000/2\r\n");
        }
        if (!sawFingerprint) {
            answer.append("a=fingerprint:sha-256 ").append(fingerprint()).append("\r\n");
        }
        return answer.toString();
    }

    /**
     * A WebRTC fingerprint is the hash of the peer's DTLS certificate; this one is the SHA-256 of
     * the media session id, formatted as 32 colon-separated upper-case hex pairs, so no
     * certificate stands behind it.
     */
    private String fingerprint() {
        String hex = SimServer.sha256Hex(media.sessionId).toUpperCase();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 64; i += 2) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        closed = true;
        server.signalSockets.remove(this);
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        closed = true;
        server.signalSockets.remove(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed = true;
        server.signalSockets.remove(this);
    }
}

/*
 * Opens an authenticated WebSocket for media signaling and waits, under a timeout, for it to open
 * with the expected subprotocol. It then waits for a ready state, creates a media session, sends
 * the session's offer and runs a timed answer exchange. handleSignal checks each decoded signal
 * against MediaSessionState: sequence numbers must run strictly in order, and signals must follow
 * the order answer, candidates, ice_complete, connected. connect keeps the session in a shared
 * reference so its finally block can release it unless it was handed off. The companion's
 * finishWith closes the socket and wraps an error kind, and enqueueMessage limits the outgoing
 * queue.
 */
package app.call

import app.calling.IceConfig
import sessions.MediaSessionFactory
import tasks.SuspendTask
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

internal class MediaSignalClient {
    /**
     * Timeouts in milliseconds: setupTimeoutMs bounds the wait for the socket to open, and
     * callTimeoutMs bounds the wait for the ready state.
     */
    val setupTimeoutMs = 10_000L
    val callTimeoutMs = 50_000L
    val defaultAnswerTimeoutMs = 6_000L
    val relayAnswerTimeoutMs = 15_000L

    /**
     * Built once and shared by every connect call, each of which opens its own socket through it.
     */
    val webSocketClient =
        ta.t_2(
            ta.t_2(
                ta.s_2().apply {
                    i = false
                    j = false
                    f = false
                    w = ua.f_2.b(8L, "timeout")
                    z = ua.f_2.b(15L, "interval")
                },
            ).a().apply {
                i = false
                j = false
                f = false
            },
        )

    /**
     * Failures detected here close the socket through finishWith. A result from the answer
     * exchange is returned as it is, and cancellation closes the socket and rethrows.
     */
    suspend fun connect(
        uri: URI,
        accessToken: String,
        ice: IceConfig,
        transport: TransportPolicy,
        sessionFactory: MediaSessionFactory,
    ): ProtocolResult {
        // A malformed URI or token throws IllegalArgumentException before any socket is opened.
        require(
            uri.scheme == "wss" && uri.isAbsolute && uri.userInfo == null &&
                uri.host != null && uri.rawQuery == null && uri.rawFragment == null &&
                uri.rawPath.startsWith("/api/v1/"),
        )
        // The token must be 16..4096 printable ASCII characters without spaces.
        require(accessToken.length in 16..4096 && accessToken.all { it in '!'..'~' })

        // The listener writes to events and each timed wait below reads from it, so it must exist
        // before the socket opens; it is passed to the cleanup call in finally.
        val events = p6.a_2.z(136, 6, null)
        val listener = MediaSignalWebSocketListener(events, 0)
        val requestBuilder = y7.q_2(18)
        requestBuilder.L(uri.toString())
        requestBuilder.A("Accept", "application/json")
        requestBuilder.A("Authorization", "Bearer $accessToken")
        requestBuilder.A("Cache-Control", "no-store")
        val originScheme = if (uri.scheme == "wss") "https" else "http"
        val defaultPort =
            originScheme == "https" && uri.port == 443 || originScheme == "http" && uri.port == 80
        val host = uri.host
        // IPv6 hosts are bracketed; default ports are left out of the origin.
        val originHost = if (host.contains(':') && !host.startsWith("[")) "[${uri.host}]" else uri.host
        val originPort = if (uri.port >= 0 && !defaultPort) ":${uri.port}" else ""
        requestBuilder.A("Origin", "$originScheme://$originHost$originPort")
        requestBuilder.A("Sec-WebSocket-Protocol", "sim-forwarder.media-signal.v1")
        val webSocket: jb.g_2 = webSocketClient.b(androidx.lifecycle.x0_2(requestBuilder), listener)

        // sessionRef and handedOff live outside the try so the finally block can decide whether
        // the session must be released.
        val sessionRef = r9.u_2()
        var handedOff = false
        try {
            val outcome: SocketOutcome = ca.b0_2.J(setupTimeoutMs, AwaitSocketOutcome(events, null, 0))
            // Any outcome other than Opened, or Opened with a different subprotocol, closes the
            // socket with the kind from toCloseReason.
            if (outcome !is Opened || outcome.protocol != "sim-forwarder.media-signal.v1") {
                return webSocket.finishWith(outcome.toCloseReason())
            }
            val state = MediaSessionState()
            val ready: Boolean = ca.b0_2.J(callTimeoutMs, SuspendTask(events, state, null, 15))
            if (!ready) {
                return webSocket.finishWith(MediaErrorKind.Protocol)
            }
            val session =
                try {
                    sessionFactory.create(ice, transport)
                } catch (exception: Exception) {
                    return webSocket.finishWith(MediaErrorKind.Audio)
                }
            // The session is stored before createOffer, so a throw there or later still lets
            // finally release it.
            sessionRef.d = session
            val offer = session.createOffer()
            webSocket.enqueueMessage(state.offerMessage(offer))
            val sharedFlag = r9.q_2()
            // RelayOnly transport waits relayAnswerTimeoutMs (15 s) for the answer; every other
            // policy waits defaultAnswerTimeoutMs (6 s).
            val answerTimeoutMs =
                if (transport != TransportPolicy.RelayOnly) defaultAnswerTimeoutMs else relayAnswerTimeoutMs
            val result: ProtocolResult =
                ca.b0_2.J(
                    answerTimeoutMs,
                    androidx.lifecycle.h0_2(events, sessionRef, this, state, webSocket, sharedFlag, null),
                )
            // An established session is handed to the caller and must stay open.
            handedOff = result is SessionEstablished
            return result
        } catch (exception: ca.z1_2) {
            return webSocket.finishWith(MediaErrorKind.Connection)
        } catch (exception: CancellationException) {
            // The socket is closed without a result, and the exception is rethrown so that
            // cancellation still propagates.
            webSocket.a()
            throw exception
        } catch (exception: SSLException) {
            return webSocket.finishWith(MediaErrorKind.SecureConnection)
        } catch (exception: IOException) {
            return webSocket.finishWith(MediaErrorKind.Offline)
        } catch (exception: Exception) {
            // Failed require checks in this method also arrive here as exceptions and map to
            // Protocol.
            return webSocket.finishWith(MediaErrorKind.Protocol)
        } finally {
            t9.a_2.b(events)
            if (!handedOff) {
                val session = sessionRef.d as MediaSession?
                if (session != null) {
                    f5.a0_2.u(session)
                }
            }
        }
    }

    /**
     * Returns null while more signals are expected and a result once the exchange ends; any
     * out-of-order signal throws through require or error.
     */
    suspend fun handleSignal(
        text: String,
        state: MediaSessionState,
        session: MediaSession,
        webSocket: jb.g_2,
    ): ProtocolResult? =
        when (val signal = MediaSignalCodec.decode(text)) {
            is StatusSignal -> {
                state.applyStatus(signal)
                if (state.completed) {
                    // Closes with the normal-closure code 1000 and hands the still-open session to
                    // the caller.
                    webSocket.c(1000, "complete")
                    SessionEstablished(SessionHandoff(session))
                } else {
                    null
                }
            }
            is SignalMessage -> {
                val type = signal.type
                // Signals must arrive strictly in sequence.
                require(
                    state.acceptingSignals &&
                        signal.sequence == state.lastSequence + 1L &&
                        !state.completed,
                )
                // Example: with lastSequence 3, only sequence 4 is accepted. A candidate after
                // ice_complete fails, and so does a 129th candidate, because the count must be
                // below 128.
                when (type) {
                    "answer" -> {
                        require(state.offerSent && !state.answerReceived)
                        state.answerReceived = true
                    }
                    "connected" -> {
                        // connected is accepted only after ice_complete, which in turn needs the
                        // answer.
                        require(state.answerReceived && state.iceComplete && !state.connected)
                        state.connected = true
                    }
                    "ice_complete" -> {
                        require(state.answerReceived && !state.iceComplete)
                        state.iceComplete = true
                    }
                    "close" -> Unit
                    "candidate" -> {
                        require(state.answerReceived && !state.iceComplete && state.candidateCount < 128)
                        state.candidateCount++
                    }
                    else -> error("unexpected Agent media signal")
                }
                // The sequence number advances only after the type checks pass, so a rejected
                // signal leaves it unchanged.
                state.lastSequence = signal.sequence
                // A close signal still uses up its sequence number and ends the exchange with
                // Connection; answer and candidate data reach the session only after validation.
                when (type) {
                    "close" -> ConnectionFailed(MediaErrorKind.Connection)
                    "candidate" -> {
                        session.addCandidate(requireNotNull(signal.candidate))
                        null
                    }
                    "answer" -> {
                        session.applyAnswer(signal.sdp)
                        null
                    }
                    else -> null
                }
            }
        }

    companion object {
        /**
         * handleSignal in the static form its decompiled callers use (app.task.SuspendTask case 5,
         * ReconnectContinuation): the client first, the continuation given explicitly.
         */
        @JvmStatic
        fun handleMediaSignal(
            client: MediaSignalClient,
            text: String?,
            state: SignalState?,
            session: SignalOptions?,
            webSocket: jb.IoDispatcher?,
            continuation: kotlin.coroutines.Continuation<*>,
        ): Any? =
            ca.b0_2.callSuspend(continuation) {
                // The non-null assertions and casts throw if a caller passes null or values of
                // other types.
                client.handleSignal(text!!, state!!, session as MediaSession, webSocket as jb.g_2)
            }

        fun jb.g_2.finishWith(kind: MediaErrorKind): ConnectionFailed {
            // The socket is closed first, so every caller that returns this value has already
            // closed it.
            a()
            return ConnectionFailed(kind)
        }

        /**
         * A Failed outcome keeps its own reason, and SocketOffline maps to Offline. Every other
         * outcome, including Opened with the wrong subprotocol, maps to Protocol.
         */
        fun SocketOutcome.toCloseReason(): MediaErrorKind =
            when {
                this is Failed -> reason
                this == SocketOffline -> MediaErrorKind.Offline
                else -> MediaErrorKind.Protocol
            }

        // Static too: SessionSetupLambda kind 0 calls it as MediaSignalClient.enqueueMessage(socket, message).
        @JvmStatic
        fun jb.g_2.enqueueMessage(message: SignalMessage) {
            val payload = MediaSignalCodec.encode(message)
            val queued = synchronized(this) { q }
            // Keep the outgoing queue below 256 KiB.
            require(queued + payload.encodeToByteArray().size <= 262144L)
            val bytes = n5.f_2.k(payload)
            var sent = false
            synchronized(this) {
                // If u or r is set, nothing is queued, sent stays false and the final require
                // throws.
                if (!u && !r) {
                    val queueSize = q
                    // Checked again under the lock, because q may have grown since it was read
                    // above.
                    require(bytes.d.size + queueSize <= 262144L)
                    if (bytes.d.size + queueSize <= 16777216L) {
                        q = queueSize + bytes.d.size
                        p.add(jb.d_2(bytes))
                        f()
                        sent = true
                    } else {
                        c(1001, null)
                    }
                }
            }
            require(sent)
        }
    }
}

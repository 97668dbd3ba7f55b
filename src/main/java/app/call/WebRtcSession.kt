/*
 * Wraps a peer connection with its audio source, track, factory and device module, turning the
 * library's callback operations into suspending calls. Offer creation, remote answers and ICE
 * candidates are serialized by one mutex, and each one refuses to run once the session is closed.
 * Closing happens only once: the atomic flag lets only the first call tear things down. That call
 * stops audio, closes and disposes the connection, track, source and factory, then releases the
 * device module and closes the event channel.
 */
package app.call

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import livekit.org.webrtc.AudioSource
import livekit.org.webrtc.AudioTrack
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.SessionDescription
import livekit.org.webrtc.audio.JavaAudioDeviceModule

class WebRtcSession(
    val peerConnection: PeerConnection,
    val audioSource: AudioSource,
    val audioTrack: AudioTrack,
    val factory: PeerConnectionFactory,
    val audioDeviceModule: JavaAudioDeviceModule,
    val events: Channel<*>,
) : MediaSession {
    /**
     * Held across each suspended library call, so only one description or candidate operation is
     * in flight at a time.
     */
    val mutex = Mutex()
    val closeLock = Object()
    val closed = AtomicBoolean(false)

    suspend fun setRemoteAnswer(sdp: String) {
        mutex.withLock {
            check(!closed.get())
            // Rejects empty answers, answers over 65536 UTF-8 bytes and any containing a NUL
            // character, throwing IllegalArgumentException.
            require(sdp.isNotEmpty() && sdp.encodeToByteArray().size <= 65536 && !sdp.contains('\u0000'))
            // Observer kind 2 completes a set-description call.
            suspendCancellableCoroutine<Unit> { continuation ->
                peerConnection.setRemoteDescription(
                    ContinuationObserver(continuation, 2),
                    SessionDescription(SessionDescription.Type.ANSWER, sdp),
                )
            }
        }
    }

    override fun close() {
        if (closed.compareAndSet(false, true)) {
            synchronized(closeLock) {
                // Audio is muted and halted first, so no capture or playout runs while the
                // connection is being torn down.
                audioDeviceModule.setMicrophoneMute(true)
                peerConnection.setAudioRecording(false)
                peerConnection.setAudioPlayout(false)
                peerConnection.close()
                peerConnection.dispose()
                audioTrack.dispose()
                audioSource.dispose()
                factory.dispose()
                audioDeviceModule.release()
                events.close()
            }
        }
    }

    suspend fun addIceCandidate(candidate: IceCandidateMessage) {
        mutex.withLock {
            check(!closed.get())
            // Observer kind 0 completes an add-candidate call.
            suspendCancellableCoroutine<Unit> { continuation ->
                peerConnection.addIceCandidate(
                    IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp),
                    ContinuationObserver(continuation, 0),
                )
            }
        }
    }

    suspend fun createOffer(): String {
        mutex.withLock {
            check(!closed.get())
            val constraints = MediaConstraints()
            // Audio-only offer: it asks to receive audio and not video.
            constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
            // Observer kind 1 completes a create-description call with the created description.
            val offer = suspendCancellableCoroutine<SessionDescription> { continuation ->
                peerConnection.createOffer(ContinuationObserver(continuation, 1), constraints)
            }
            // The offer is set as the local description only after it checks as a non-empty OFFER;
            // otherwise IllegalArgumentException is thrown and nothing is set.
            require(offer.type == SessionDescription.Type.OFFER && offer.description.isNotEmpty())
            suspendCancellableCoroutine<Unit> { continuation ->
                peerConnection.setLocalDescription(ContinuationObserver(continuation, 2), offer)
            }
            return offer.description
        }
    }

    companion object {
        @JvmField
        @Volatile
        var initialized: Boolean = false

        @JvmField
        val initLock = Any()
    }
}

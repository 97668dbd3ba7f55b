package sessions

import android.content.Context
import app.call.AudioRecordErrorListener
import app.call.AudioTrackErrorListener
import app.call.ConnectionObserver
import app.call.MediaSession
import app.call.TransportPolicy
import app.call.WebRtcSession
import app.calling.IceConfig
import kotlinx.coroutines.channels.Channel
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.audio.JavaAudioDeviceModule

/**
 * Makes a call's audio session: the WebRTC factory (initialized once per process), the device's
 * microphone and speaker module, and one peer connection configured with the media session's ICE
 * servers. Under TransportPolicy.RelayOnly only relay (TURN) candidates are used, so the phone never
 * learns this device's address. The connection's and the audio module's events go into one channel
 * that the session owns (PeerEvent values); a failure to set any of it up closes what was made
 * and throws.
 */
class MediaSessionFactory(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    fun create(ice: IceConfig, transport: TransportPolicy): MediaSession {
        synchronized(WebRtcSession.initLock) {
            if (!WebRtcSession.initialized) {
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions(),
                )
                WebRtcSession.initialized = true
            }
        }
        // Unlimited, so an observer on the WebRTC thread never blocks; the session closes it.
        val events = ea.ChannelHandle(Channel(Channel.UNLIMITED))
        val audioDeviceModule = JavaAudioDeviceModule.builder(appContext)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .setAudioRecordErrorCallback(AudioRecordErrorListener(events))
            .setAudioTrackErrorCallback(AudioTrackErrorListener(events))
            .createAudioDeviceModule()
        var factory: PeerConnectionFactory? = null
        try {
            factory = PeerConnectionFactory.builder().setAudioDeviceModule(audioDeviceModule).createPeerConnectionFactory()
            val servers = ice.servers.map { server ->
                PeerConnection.IceServer.builder(server.urls)
                    .setUsername(server.username)
                    .setPassword(server.credential)
                    .createIceServer()
            }
            val configuration = PeerConnection.RTCConfiguration(servers).apply {
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
                iceTransportsType =
                    if (transport == TransportPolicy.RelayOnly) PeerConnection.IceTransportsType.RELAY
                    else PeerConnection.IceTransportsType.ALL
            }
            val peerConnection = factory.createPeerConnection(configuration, ConnectionObserver(events))
                ?: throw IllegalStateException("peer connection not created")
            val audioSource = factory.createAudioSource(MediaConstraints())
            val audioTrack = factory.createAudioTrack("audio0", audioSource)
            audioTrack.setEnabled(true)
            peerConnection.addTrack(audioTrack, listOf("stream"))
            return WebRtcSession(peerConnection, audioSource, audioTrack, factory, audioDeviceModule, events)
        } catch (e: Exception) {
            factory?.dispose()
            audioDeviceModule.release()
            events.close()
            throw e
        }
    }
}

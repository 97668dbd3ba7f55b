package app.call

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import app.callerrors.NetworkError
import app.callerrors.NotFound
import app.callerrors.RequestTimeout
import app.callerrors.Unauthorized
import app.calling.ApiSuccess
import app.calling.CallEntry
import app.calling.Failure
import app.calling.IceConfig
import app.calling.SimCallClient
import app.media.MediaTrack
import app.retry.RetryState
import config.ApiConfig
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import sessions.MediaSessionFactory

/**
 * The audio of the open call: once a call is answered or dialled and live on the phone, it opens the
 * call's media session on the server (PUT .../calls/{c}/media-sessions/{s}, with its ICE servers),
 * runs the signalling with the phone (MediaSignalClient over .../media-sessions/{s}/signal) and
 * keeps the established WebRTC session until the call ends or the device's default network goes or
 * changes (then it is set up again on the next one), closing each session on the device and on the
 * server (DELETE). The microphone's mute setting and the preferred audio output belong to it too.
 *
 * One run at a time: each start or stop bumps generation, and a run's state writes count only while
 * its generation is still current. Runs are serialized by mutex, so a new run begins only after the
 * previous one closed its session.
 *
 * tokenSource gives a fresh access token (SessionManager.refreshSession's token, or null when there
 * is no usable session); signalling is MediaSignalClient.connect.
 */
class CallController(
    context: Context,
    @JvmField val client: SimCallClient,
    private val tokenSource: suspend () -> String?,
    private val signalling: suspend (URI, String, IceConfig, TransportPolicy, MediaSessionFactory) -> ProtocolResult,
    private val scope: CoroutineScope,
) : AutoCloseable {
    private val appContext: Context = context.applicationContext ?: context
    private val sessionFactory = MediaSessionFactory(context)

    /** Guards generation, activeSession, job, muted and every write of the state flows. */
    @JvmField val lock = Any()

    @JvmField var generation = 0L

    /** The established session of the current run (a MediaSession), null while there is none. */
    @JvmField var activeSession: Any? = null

    /** The audio output as the call screen shows it, with the user's preferred device applied. */
    @JvmField val audioStateFlow: fa.o0_2 = fa.e0_2.b(CallAudioState(null, null, null, null, 31))

    private val stateFlow = MutableStateFlow(CallMediaState(null, null, 0L, null, false, 31))

    /** Where the open call's media stands (phase, call, failure, microphone muted). */
    val state: StateFlow<CallMediaState> = stateFlow.asStateFlow()

    /**
     * The device's default network as the runs see it: monitoring while a run follows it, and its
     * epoch counts the networks that came after one was lost or replaced.
     */
    private val networkState = MutableStateFlow(CallNetworkState(0L, 7))

    /** Serializes runs (runSession): a new one waits until the previous one returned or threw. */
    val mutex = Mutex()

    /** Loads a fresh credential for the media-session calls (DeleteRequestJob reads it). */
    val credentialLoader = CredentialLoader(tokenSource)

    /** How long the media waits for a step of the server or the phone. */
    val responseTimeoutMs = 10_000L

    /** Relay only keeps this device's address from the phone (the privacy setting). */
    @Volatile
    @JvmField
    var transport: TransportPolicy = TransportPolicy.Automatic

    /** The output the user picked; applied to every audio state while that device is available. */
    @Volatile
    @JvmField
    var preferredDevice: AudioDevice? = null

    private var job: Job? = null
    private var muted = false

    /**
     * The registry of the calls the system knows (AppComponent sets it): the open call's audio
     * outputs come from its system state through a CallAudioManager, made when the session is
     * established and closed with the run.
     */
    @JvmField var registry: CallRegistry? = null

    /** The audio manager of the current run's call, null while no session is established. */
    @JvmField var audioManager: CallAudioManager? = null

    /** Loads a fresh access token as an ApiConfig (null when none can be had). */
    class CredentialLoader(private val source: suspend () -> String?) {
        suspend fun load(): Any? = source()?.let { ApiConfig(it) }
    }

    // ── What the call screen and the call layer call ────────────────────────────────────────────

    /**
     * Starts the audio for the call if it is live (status "active"). A call whose media already
     * runs is left alone; any other run is stopped first. Returns whether a run was started.
     */
    fun start(entry: CallEntry): Boolean {
        if (entry.status != "active" && entry.state != "active") return false
        return start(CallMediaTarget(entry.deviceId, entry.callId, null))
    }

    /** Starts the audio for the live call target (see start(CallEntry)). */
    fun start(target: CallMediaTarget): Boolean {
        synchronized(lock) {
            val current = job
            if (current != null && current.isActive && stateFlow.value.target == target) return false
            current?.cancel()
            val gen = ++generation
            activeSession = null
            // Another call starts with the microphone on; a mute set while this call's audio was
            // being set up holds.
            if (stateFlow.value.target != target) muted = false
            stateFlow.value = CallMediaState(CallMediaPhase.CheckingCall, target, 0L, null, muted)
            job = scope.launch { LockedCallCoroutine(this@CallController, gen, target)(this) }
        }
        return true
    }

    /**
     * The microphone was granted (the permission prompt's request): a run that stopped for want of
     * it starts again for the same call. Returns whether one was started.
     */
    fun resumeAfterMicrophone(): Boolean {
        val current = stateFlow.value
        val target = current.target ?: return false
        if (current.phase != CallMediaPhase.MicrophonePermissionRequired) return false
        return start(target)
    }

    /** Ends the audio of the call (the call ended or was hung up): the run closes its session. */
    fun stop() {
        synchronized(lock) {
            generation++
            job?.cancel()
            job = null
            activeSession = null
            val target = stateFlow.value.target
            stateFlow.value = CallMediaState(
                if (target != null) CallMediaPhase.Ended else CallMediaPhase.Idle, target, 0L, null, muted)
        }
    }

    /** Mutes or unmutes the microphone; the setting also holds for a session that is still being set up. */
    fun setMuted(muted: Boolean) {
        val transaction: MediaTransaction
        val session: Any?
        synchronized(lock) {
            this.muted = muted
            stateFlow.value = CallMediaState.withMicrophoneMuted(stateFlow.value, muted)
            transaction = MediaTransaction(if (muted) MediaAction.Mute else MediaAction.Unmute, generation)
            session = activeSession
        }
        if (session is WebRtcSession) apply(transaction, MediaTrack(session))
    }

    /** The user's output choice; it is kept while the device stays available. */
    fun selectAudioRoute(device: AudioDevice) {
        preferredDevice = device
        synchronized(lock) {
            audioStateFlow.i(withPreferredDevice(audioStateFlow.value as CallAudioState))
        }
    }

    /**
     * The audio state with the preferred device as the route being switched to, while that device
     * is available and not yet selected.
     */
    fun withPreferredDevice(state: CallAudioState): CallAudioState {
        val preferred = preferredDevice ?: return state
        if (state.selectedRoute == preferred || !state.availableRoutes.contains(preferred)) return state
        return CallAudioState(state.phase, state.availableRoutes, state.selectedRoute, state.failure, preferred)
    }

    override fun close() {
        stop()
    }

    // ── The run ─────────────────────────────────────────────────────────────────────────────────

    /** One media run for the call: its media follows the device's network until the call ends. */
    suspend fun runSession(generation: Long, target: CallMediaTarget) {
        // Without the microphone grant nothing is opened: the home screen asks for it and starts
        // the call's audio again once it is given.
        if (appContext.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            updateStatus(generation, CallStatus(CallMediaPhase.MicrophonePermissionRequired, target, 0L))
            return
        }
        followNetwork(generation, target)
    }

    /**
     * Follows the device's default network (ConnectivityManager's callback) while the run lasts:
     * each report (available, epoch) goes to CallStateCoroutine, which shows 等待网络… without one
     * and, with one, sets the media up again for it (monitorCall). A new report cancels the media
     * of the previous one; the run ends when a network's media ends by itself (the call's media
     * failed or was closed).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun followNetwork(generation: Long, target: CallMediaTarget) {
        val connectivity = appContext.getSystemService(ConnectivityManager::class.java)!!
        var current: Network? = connectivity.activeNetwork
        synchronized(networkState) {
            networkState.value = CallNetworkState(networkState.value.epoch, true, current != null)
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(networkState) {
                    // The network already in use, told again (as on registering), is no new epoch:
                    // its media holds.
                    val epoch = networkState.value.epoch + if (network == current) 0 else 1
                    current = network
                    networkState.value = CallNetworkState.copy(networkState.value, true, epoch)
                }
            }

            override fun onLost(network: Network) {
                synchronized(networkState) {
                    // A network that is no longer the default one (replaced meanwhile) changes nothing.
                    if (network != current) return
                    current = null
                    networkState.value = CallNetworkState.copy(networkState.value, false, networkState.value.epoch)
                }
            }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        try {
            val report = CallStateCoroutine(this, generation, target, Ref.BooleanRef())
            networkState.map { it.available to it.epoch }.distinctUntilChanged()
                .mapLatest { report(it); it.first }
                .first { it }
        } finally {
            connectivity.unregisterNetworkCallback(callback)
            synchronized(networkState) {
                networkState.value = CallNetworkState(networkState.value.epoch, false, networkState.value.available)
            }
        }
    }

    /**
     * The call's media on one network (the epoch given): set up, hold until the call ends or the
     * network goes (the run is cancelled), then close.
     */
    suspend fun monitorCall(generation: Long, target: CallMediaTarget, networkEpoch: Long) {
        val startedAt = System.currentTimeMillis()
        val context = CallContext(target, generation)
        var bundle: MediaBundle? = null
        try {
            bundle = openSession(generation, context, startedAt) as MediaBundle?
            if (bundle != null) {
                val session = bundle.session
                holdSession(generation, bundle.request, startedAt, null, null,
                    if (session is WebRtcSession) MediaTrack(session) else null)
            }
        } finally {
            val opened = bundle
            if (opened != null) {
                closeAudio(opened.session)
                synchronized(lock) { if (activeSession === opened.session) activeSession = null }
                opened.session.close()
                // The server's session is closed too, best effort, even when the run was cancelled.
                withContext(NonCancellable) {
                    DeleteRequestJob(this@CallController, opened.request.token, opened.request.target, opened.request.sessionId).runWithTimeout()
                }
            }
        }
    }

    /**
     * Sets up the session: a fresh token, a new session id, then connectMedia. A failure that may
     * pass (no network, a dropped connection) is tried again (retryOrFail). Returns the MediaBundle,
     * or null when the run failed (its state then says why) or is no longer current.
     */
    suspend fun openSession(generation: Long, context: CallContext?, startedAt: Long): Any? {
        val ctx = requireNotNull(context)
        var retry = RetryState(0, 1_000L)
        while (true) {
            val token = tokenSource()
            if (token == null) {
                failCall(generation, ctx.target, startedAt, SessionErrorKind.Forbidden)
                return null
            }
            val request = MediaRequest(ctx.target, token, UUID.randomUUID().toString())
            when (val outcome = connectMedia(generation, request, startedAt)) {
                is MediaBundle -> return outcome
                is SessionErrorKind -> {
                    if (retryOrFail(generation, request, startedAt, retry, outcome) != true) return null
                    retry = retry.next(8_000L)
                }
                else -> return null
            }
        }
    }

    /**
     * Opens the server's media session and runs the signalling. Returns the MediaBundle, the
     * SessionErrorKind of a failure, or null when the run is no longer current.
     */
    suspend fun connectMedia(generation: Long, request: MediaRequest?, startedAt: Long): Any? {
        val req = requireNotNull(request)
        val target = req.target
        val record = createMediaSession(generation, target, startedAt, req.token, req.sessionId, null)
        if (record !is app.calling.MediaSession) return record
        if (!isCurrent(generation)) return null
        val connection = SignalConnection(client.buildSignalingUri(target.deviceId, target.callId, req.sessionId), req.token)
        val outcome = try {
            runSignalling(generation, CallContext(target, generation), startedAt, req, connection, record)
        } catch (e: CancellationException) {
            withContext(NonCancellable) { DeleteRequestJob(this@CallController, req.token, target, req.sessionId).runWithTimeout() }
            throw e
        }
        // A session that was opened on the server but not established is closed there at once,
        // not left to expire.
        if (outcome !is MediaBundle) withContext(NonCancellable) { DeleteRequestJob(this@CallController, req.token, target, req.sessionId).runWithTimeout() }
        return outcome
    }

    /**
     * PUT .../calls/{c}/media-sessions/{s}: the session with its ICE servers, or the error kind. A
     * session that is not authorized (closed, expired, revoked) or has no ICE servers is expired.
     */
    suspend fun createMediaSession(
        generation: Long,
        target: CallMediaTarget?,
        startedAt: Long,
        token: String?,
        sessionId: String?,
        handler: Any?,
    ): Any? {
        val callTarget = requireNotNull(target)
        val result = withTimeoutOrNull(responseTimeoutMs) {
            client.requestMediaSession(
                method = "PUT",
                accessToken = requireNotNull(token),
                deviceId = callTarget.deviceId,
                callId = callTarget.callId,
                sessionId = requireNotNull(sessionId),
            )
        } ?: return SessionErrorKind.Offline
        return when (result) {
            is ApiSuccess<*> -> {
                val record = result.value as app.calling.MediaSession
                if (record.state != "authorized" || record.ice == null) SessionErrorKind.SessionExpired else record
            }
            is Failure -> when (result.reason) {
                Unauthorized -> SessionErrorKind.Forbidden
                NotFound -> SessionErrorKind.SessionExpired
                NetworkError, RequestTimeout -> SessionErrorKind.Offline
                else -> SessionErrorKind.Protocol
            }
        }
    }

    /**
     * Runs the signalling with the phone over connection (the offer, the phone's answer and
     * candidates, until connected). Returns the MediaBundle of the handed-over session, or the
     * failure's kind.
     */
    suspend fun runSignalling(
        generation: Long,
        context: CallContext?,
        startedAt: Long,
        request: MediaRequest?,
        connection: SignalConnection?,
        record: app.calling.MediaSession?,
    ): Any? {
        val req = requireNotNull(request)
        val signal = requireNotNull(connection)
        val media = requireNotNull(record)
        val ice = media.ice ?: return SessionErrorKind.SessionExpired
        val result = try {
            signalling(signal.uri, signal.token, ice, transport, sessionFactory)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // The signalling refused the address or the token before opening anything.
            return SessionErrorKind.Protocol
        }
        return when (result) {
            is SessionEstablished -> {
                val handed = result.session
                val session = (handed as? SessionHandoff)?.session ?: handed as MediaSession
                val bundle = MediaBundle(req, media, session)
                if (mayContinue(generation, context, startedAt, null) != true) {
                    // A stop came while the phone was connecting: the session is not kept (connectMedia
                    // closes it on the server).
                    session.close()
                    null
                } else {
                    bundle.also { adopt(generation, it) }
                }
            }
            is ConnectionFailed -> result.reason
            else -> SessionErrorKind.Protocol
        }
    }

    /** Whether the run may go on: it is still the current one and the call, if given, is live. */
    suspend fun mayContinue(generation: Long, context: CallContext?, startedAt: Long, entry: CallEntry?): Any? {
        if (entry != null && entry.status != "active" && entry.state != "active") return false
        return isCurrent(generation) && (context == null || context.generation == generation)
    }

    /**
     * After a failure of the given kind: waits and returns true when another try is worth it (no
     * network or a dropped connection, at most 3 tries within the call's set-up time), else
     * publishes the failure and returns false.
     */
    suspend fun retryOrFail(
        generation: Long,
        request: MediaRequest?,
        startedAt: Long,
        retry: RetryState?,
    ): Any? = retryOrFail(generation, request, startedAt, retry, SessionErrorKind.Connection)

    /** retryOrFail after a failure of the given kind. */
    suspend fun retryOrFail(
        generation: Long,
        request: MediaRequest?,
        startedAt: Long,
        retry: RetryState?,
        kind: SessionErrorKind,
    ): Any? {
        val state = retry ?: RetryState(0, 1_000L)
        val target = requireNotNull(request).target
        val retryable = kind == SessionErrorKind.Offline || kind == SessionErrorKind.Connection
        val withinTime = System.currentTimeMillis() - startedAt + state.delayMs < 60_000L
        if (retryable && state.attempt < 3 && withinTime && isCurrent(generation)) {
            // The phase stays as the network's report set it (CallStateCoroutine).
            delay(state.delayMs)
            return isCurrent(generation)
        }
        failCall(generation, target, startedAt, kind)
        return false
    }

    /**
     * Holds the established session until the call ends (the run is cancelled) or the connection
     * fails; applies the mute setting to it first.
     */
    suspend fun holdSession(
        generation: Long,
        request: MediaRequest?,
        startedAt: Long,
        action: MediaAction?,
        transaction: MediaTransaction?,
        track: MediaTrack?,
    ): Any? {
        val target = requireNotNull(request).target
        val first = synchronized(lock) {
            MediaTransaction(action ?: if (muted) MediaAction.Mute else MediaAction.Unmute, generation)
        }
        if (track != null) apply(transaction ?: first, track)
        val session = activeSessionOf(generation) as? WebRtcSession ?: return null
        @Suppress("UNCHECKED_CAST")
        val events = session.events as ReceiveChannel<Any?>
        for (event in events) {
            if (event is ConnectionClosed) {
                failCall(generation, target, startedAt, SessionErrorKind.Connection)
                return false
            }
        }
        return true
    }

    // ── State ───────────────────────────────────────────────────────────────────────────────────

    /** Publishes a run's status, if the run is still current, keeping the mute setting. */
    fun updateStatus(generation: Long, status: CallStatus) {
        synchronized(lock) {
            if (generation != this.generation) return
            stateFlow.value = CallMediaState(status.phase, status.target, status.networkEpoch, null, muted)
        }
    }

    /** Publishes the failure of a run, if it is still current. */
    fun failCall(generation: Long, target: CallMediaTarget, startedAt: Long, kind: SessionErrorKind) {
        synchronized(lock) {
            if (generation != this.generation) return
            stateFlow.value = CallMediaState(CallMediaPhase.Failed, target, 0L, MediaSessionFailure(kind), muted)
        }
    }

    private fun adopt(generation: Long, bundle: MediaBundle) {
        val calls = registry
        val manager = if (calls != null) CallAudioManager(appContext, bundle.request.target.callId, calls, ca.y_2.of(scope)) else null
        synchronized(lock) {
            if (generation != this.generation) return
            activeSession = bundle.session
            audioManager?.close()
            audioManager = manager
        }
        if (manager != null) {
            // The manager follows the registry's state of this call; its audio state reaches the
            // call screen while this run and this session are still the current ones.
            manager.start()
            val expected = r9.u_2().also { it.d = bundle.session }
            scope.launch { manager.state.d.collect(ConnectionStateCollector(this@CallController, generation, expected)) }
        }
        // The call's media is connected, on the network it was set up for.
        updateStatus(generation, CallStatus(CallMediaPhase.Connected, bundle.request.target, networkState.value.epoch))
    }

    /** Closes the run's audio manager: its outputs go with the call's audio. */
    private fun closeAudio(session: Any?) {
        val manager = synchronized(lock) {
            val current = audioManager
            if (current != null && (session == null || activeSession == null || activeSession === session)) audioManager = null
            current
        } ?: return
        manager.close()
        synchronized(lock) { audioStateFlow.i(CallAudioState(null, null, null, null, 31)) }
    }

    /**
     * The user's output choice (选择声音出口) for the open call: kept as the preference and asked of
     * the call's audio manager, which checks the Bluetooth permission and the registry's outputs.
     * Null while the call has no audio manager.
     */
    fun selectRoute(device: AudioDevice): RouteRequestResult? {
        val previous = preferredDevice
        selectAudioRoute(device)
        val manager = synchronized(lock) { audioManager } ?: return null
        val result = manager.selectRoute(device)
        if (result === CallHangupHandler.INSTANCE || result === RouteRejected.INSTANCE) {
            // A refused choice (Bluetooth without its permission, an output the call does not list)
            // is not kept: the screen goes back to the manager's state, not switching anywhere.
            preferredDevice = previous
            synchronized(lock) {
                if (audioManager === manager) audioStateFlow.i(withPreferredDevice(manager.mutableState.value as CallAudioState))
            }
        }
        return result
    }

    private fun activeSessionOf(generation: Long): Any? = synchronized(lock) {
        if (generation == this.generation) activeSession else null
    }

    private fun isCurrent(generation: Long): Boolean = synchronized(lock) { generation == this.generation }

    private fun apply(transaction: MediaTransaction, track: MediaTrack) {
        // A transaction of an older generation never reaches a newer call's session.
        if (synchronized(lock) { transaction.generation != generation }) return
        track.setMuted(transaction.action == MediaAction.Mute)
    }
}

package app.call

import android.app.Application
import app.calling.SimCallClient
import app.fenlavik.CallOperationDatabase
import app.session2.SessionManager
import app.session2.SourceSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The call layer AppComponent builds once: the server's call endpoints (SimCallClient), the call
 * actions kept in call-operations.db and followed to their end (CallController2: dial, answer,
 * reject, hang up, DTMF), and the audio of the open call (CallController: the media session, the
 * signalling WebSocket through MediaSignalClient, mute and the audio output). A dial or an answer
 * that the phone carried out starts the call's audio (CallMediaExecutor); a hang-up, a reject or a
 * cancelled dial stops it.
 */
class CallLayer(application: Application, sessions: SessionManager, scope: CoroutineScope) {
    @JvmField val client: SimCallClient = SimCallClient()

    @JvmField val operations: CallOperationDatabase = CallOperationDatabase(application)

    /** The audio of the open call: a fresh access token per step, the signalling over MediaSignalClient. */
    @JvmField val media: CallController = CallController(
        application,
        client,
        { (sessions.refreshSession() as? SourceSuccess)?.accessToken },
        { uri, token, ice, transport, factory -> MediaSignalClient().connect(uri, token, ice, transport, factory) },
        scope,
    )

    @JvmField val executor: CallMediaExecutor = CallMediaExecutor(this, sessions)

    @JvmField val actions: CallController2 = CallController2(sessions, client, operations, executor, scope)

    init {
        // The signed-in user's stored call actions are picked up again (after a restart, or a
        // sign-in on this device): the one that matters most runs on from where it was. Signing
        // out stops the actions and the audio.
        scope.launch {
            sessions.signedInUserFlow.map { it?.id }.distinctUntilChanged().collect { userId ->
                if (userId != null) {
                    actions.recoverSession(userId)
                } else {
                    actions.close()
                    media.stop()
                }
            }
        }
    }

    /**
     * What CallController2 hands a finished dial or answer: the audio of that call starts on this
     * device. The command names the call, not its line, so the line comes from the stored
     * operation that led to it (the signed-in user's call-operations.db rows).
     */
    class CallMediaExecutor(private val layer: CallLayer, private val sessions: SessionManager) : CallExecutor {
        override fun execute(command: CallCommand): Boolean {
            val userId = sessions.signedInUserFlow.value?.id ?: return false
            val operation = runCatching { layer.operations.list(userId) }.getOrNull()
                ?.firstOrNull { it.intent.callId == command.callId || it.server?.callId == command.callId }
                ?: return false
            val target = runCatching { CallMediaTarget(operation.intent.deviceId, command.callId, command.leaseToken) }
                .getOrElse { return false }
            layer.media.start(target)
            return true
        }

        override fun close() {
            layer.media.stop()
        }
    }
}

package app.call

import app.callerrors.ActionTimedOut
import app.callerrors.CallBusy
import app.callerrors.LeaseLost
import app.calling.AccountApi
import app.calling.CallEntry
import app.calling.ServerOrigin
import app.calling.SimCallClient
import app.callforward.TaggedHolder
import app.fenlavik.CallOperationDatabase
import app.fenlavik.CallOperationIntent
import app.session2.SessionManager
import app.storage.SessionStoreImpl
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Model
import server.SimServer

/**
 * CallController2's rules against the server stand-in playing the phone: a dial stored before a
 * restart is picked up and followed to its end, an action past its deadline is dropped unsent, an
 * answer whose lease went elsewhere fails as LeaseLost, the phone's error code comes back as
 * the failure the screen shows, and a second number dialled while the first dial is pending is
 * dialled too.
 */
@RunWith(RobolectricTestRunner::class)
class CallController2Test {
    private lateinit var server: SimServer
    private lateinit var line: Model.Line
    private lateinit var sessions: SessionManager
    private lateinit var userId: String
    private lateinit var scope: CoroutineScope
    private val app = RuntimeEnvironment.getApplication()

    /** What the controller hands on to start or stop a call's audio. */
    private class Executor : CallExecutor {
        val commands = CopyOnWriteArrayList<CallCommand>()
        override fun execute(command: CallCommand): Boolean = commands.add(command)
        override fun close() {}
    }

    @Before
    fun start() = runBlocking {
        AndroidKeyStoreProvider.install()
        server = SimServer.start()
        server.installDefaultTrust()
        ServerOrigin.origin = server.origin()
        server.addUser("alice", "correct horse battery", false)
        line = server.addLine("主号", "+8613800138000", "alice")
        sessions = SessionManager(AccountApi(), SessionStoreImpl(app), TaggedHolder(app))
        sessions.signIn("alice", "correct horse battery")
        userId = sessions.signedInUserFlow.value!!.id
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @After
    fun stop() {
        scope.cancel()
        ServerOrigin.origin = null
        server.close()
    }

    private fun controller(executor: CallExecutor = Executor()) =
        CallController2(sessions, SimCallClient(), CallOperationDatabase(app), executor, scope)

    private fun dial(number: String, createdAt: Instant = Instant.now(), ttl: Duration = CallOperationIntent.DEFAULT_TTL) =
        CallOperationIntent(userId, UUID.randomUUID().toString(), line.deviceId, "dial", null, null, number, null, null,
            createdAt, createdAt.plus(ttl))

    private suspend fun CallController2.ended(): CallOperationState =
        withTimeout(15_000) { state.first { it.dismissible } }

    @Test
    fun aDialStoredBeforeARestartIsSubmittedAndFollowed() = runBlocking {
        // The app stored the dial and stopped before sending it; the next start recovers it.
        val stored = CallOperationDatabase(app).insertPrepared(dial("+8613900000001"))
        val executor = Executor()
        val controller = controller(executor)
        controller.recoverSession(userId)
        val done = controller.ended()
        assertEquals(OperationStage.Completed, done.stage)
        val requestId = stored.intent.requestId
        assertEquals(requestId, server.callActions().single().requestId)
        // The phone's call is the dial's own id, and the dialled call's audio is started with it;
        // the number left the store with the submission (only the prepared intent holds it).
        assertEquals("+8613900000001", server.call(requestId).number)
        assertEquals(CallCommand(null, requestId, null), executor.commands.single())
    }

    @Test
    fun aDialPastItsDeadlineIsDroppedUnsent() = runBlocking {
        CallOperationDatabase(app).insertPrepared(dial("+8613900000001", Instant.now().minusSeconds(30), Duration.ofSeconds(29)))
        val controller = controller()
        controller.recoverSession(userId)
        val done = controller.ended()
        assertEquals(OperationStage.Expired, done.stage)
        assertEquals(ActionTimedOut, done.failure)
        assertTrue(server.callActions().isEmpty())
        assertTrue(CallOperationDatabase(app).list(userId).isEmpty())
    }

    @Test
    fun anAnswerWhoseLeaseWentElsewhereFailsAsLeaseLost() = runBlocking {
        val callId = server.addIncomingCall(line.deviceId, "+8613900000002")
        val seen = server.call(callId)
        val ringing = CallEntry(callId, line.deviceId, "incoming", "ringing", seen.number, false, seen.revision,
            seen.startedAt, seen.updatedAt, null, null)
        server.answerElsewhere(callId)
        val controller = controller()
        assertTrue(controller.answerRinging(userId, ringing))
        val done = controller.ended()
        assertEquals(OperationStage.Failed, done.stage)
        assertEquals(LeaseLost, done.failure)
        // Nothing was submitted, and the lost answer is not kept for a retry.
        assertTrue(server.callActions().isEmpty())
        assertTrue(CallOperationDatabase(app).list(userId).isEmpty())
    }

    @Test
    fun theBusyPhoneRefusesADialWithCallBusy() = runBlocking {
        // A call still ringing on the line keeps its phone busy.
        server.addIncomingCall(line.deviceId, "+8613900000002")
        val controller = controller()
        assertTrue(controller.dispatchOutgoing(dial("+8613900000003")))
        val done = controller.ended()
        assertEquals(OperationStage.Failed, done.stage)
        assertEquals(CallBusy, done.failure)
        assertEquals("call_busy", server.callActions().single().errorCode)
    }

    @Test
    fun aSecondNumberDialledWhileTheFirstIsPendingIsSentAsItsOwnDial() = runBlocking {
        val controller = controller()
        assertTrue(controller.dispatchOutgoing(dial("+8613900000001")))
        assertTrue(controller.dispatchOutgoing(dial("+8613900000003")))
        start.Screens.until({ server.callActions().size == 2 }, "both dials sent", 15_000) { "${server.callActions().size}" }
        assertEquals(setOf("+8613900000001", "+8613900000003"), server.callActions().map { it.destination }.toSet())
    }
}

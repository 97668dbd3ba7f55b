package app.notifications

import start.Screens
import start.Screens.settle
import app.activity.AppComponent
import app.calling.ServerOrigin
import com.tallemex.simforwarder.ForwarderApplication
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SimServer

/**
 * The foreground events loop as the app wires it (AppComponent.foregroundEvents, the first
 * commit's ReconnectLoop) against the server stand-in: while the stand-in refuses the events
 * stream, the reconnects come after waits growing by the loop's schedule, and a run that brought
 * events (its committed sequence rose) starts the schedule again from its first step. The waits
 * are read from the times the stand-in sees the stream requests.
 */
@RunWith(RobolectricTestRunner::class)
class ReconnectBackoffTest {
    private lateinit var server: SimServer
    private lateinit var component: AppComponent
    private lateinit var deviceId: String
    private var loop: Job? = null

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        g5.u_2.resetForTests()
        server = SimServer.start()
        server.installDefaultTrust()
        ServerOrigin.origin = server.origin()
        server.addUser("alice", "correct horse battery", false)
        deviceId = server.addLine("主号", "+8613900000000", "alice").deviceId
        component = (RuntimeEnvironment.getApplication() as ForwarderApplication).getComponent()
    }

    @After
    fun stop() {
        loop?.cancel()
        server.close()
    }

    private fun streamRequests() = server.requestLog().count { it.startsWith("GET /api/v1/events/stream") }

    /** Waits for the next stream request after the count seen; returns when it came. */
    private fun nextStreamRequest(seen: Int, timeoutMillis: Long = 15_000): Long {
        until("stream request ${seen + 1}", timeoutMillis) { streamRequests() > seen }
        return System.currentTimeMillis()
    }

    /** An SMS comes while the stream is open, and the ledger commits it in this run. */
    private fun progressInThisRun() {
        val before = component.eventLedger.committedSequence
        server.addIncomingSms(deviceId, "+8613800000001", "hello")
        until("the SMS event is committed") { component.eventLedger.committedSequence > before }
    }

    private fun assertWait(expectedMillis: Long, from: Long, to: Long) {
        val waited = to - from
        // The run's own requests (token, feed) add a little to each wait.
        assertTrue("waited $waited ms, expected about $expectedMillis", waited in (expectedMillis - 100)..(expectedMillis + 900))
    }

    @Test
    fun reconnectsBackOffByTheScheduleAndStartAgainAfterProgress() {
        loop = component.scope.launch { component.foregroundEvents.connectLoop() }
        component.scope.launch { component.sessionManager.signIn("alice", "correct horse battery") }
        nextStreamRequest(0)
        settle(500)
        progressInThisRun()

        // The next three stream requests are refused; the fourth opens.
        server.failRequests("GET", "/api/v1/events/stream", 503, 3)
        var seen = streamRequests()
        val dropped = System.currentTimeMillis()
        server.dropEventStreams()
        // The dropped run made progress: first step (1 s), then 1 s, 2 s, 5 s while refused.
        val t1 = nextStreamRequest(seen++)
        val t2 = nextStreamRequest(seen++)
        val t3 = nextStreamRequest(seen++)
        val t4 = nextStreamRequest(seen++)
        assertWait(1_000, dropped, t1)
        assertWait(1_000, t1, t2)
        assertWait(2_000, t2, t3)
        assertWait(5_000, t3, t4)

        // The open run brings an event: after its drop the wait is the first step again, not 10 s.
        settle(500)
        progressInThisRun()
        val dropped2 = System.currentTimeMillis()
        server.dropEventStreams()
        assertWait(1_000, dropped2, nextStreamRequest(seen))
    }

    private fun until(what: String, timeoutMillis: Long = 10_000, check: () -> Boolean) =
        Screens.until({ check() }, what, timeoutMillis) { "" }
}

package app.notifications

import app.activity.AppComponent
import app.calling.CallEntry
import app.calling.MmsMessage
import app.calling.ReceivedMessage
import app.calling.ServerOrigin
import com.tallemex.simforwarder.ForwarderApplication
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SimServer
import start.Screens

/**
 * A line's history and what the user may no longer read, through the sync owner as AppComponent
 * wires it (LayerNode): a line given to the user later brings what came before it from its list
 * pages; an event on a line whose messages the user may no longer read drops that line for
 * reloading while the feed moves on for the others; any other failure holds the page.
 */
@RunWith(RobolectricTestRunner::class)
class LineHistoryTest {
    private lateinit var server: SimServer
    private lateinit var component: AppComponent
    private lateinit var shared: String
    private lateinit var own: String

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        server = SimServer.start()
        server.installDefaultTrust()
        ServerOrigin.origin = server.origin()
        server.addUser("alice", "correct horse battery", false)
        server.addUser("bob", "another password 1", false)
        shared = server.addLine("主号", "+8613800138000", "alice").deviceId
        own = server.addLine("副号", "+8613900139000", "alice", "bob").deviceId
        component = (RuntimeEnvironment.getApplication() as ForwarderApplication).getComponent()
        component.scope.launch { component.sessionManager.signIn("bob", "another password 1") }
        Screens.until({ component.sessionManager.authStateFlow.value == app.session2.AuthState.Authenticated }, "bob signed in", 10_000) { "" }
        assertNull(pass())
        assertEquals(1, (component.eventLedger.devicesState.value as List<*>).size)
    }

    @After
    fun stop() {
        ServerOrigin.origin = null
        server.close()
    }

    @Test
    fun aLineGivenLaterBringsItsHistory() {
        server.addIncomingSms(shared, "+8615000000001", "旧短信")
        server.addIncomingMms(shared, "+8615000000002", "旧彩信", SimServer.Part.text("正文"))
        server.endCall(server.addIncomingCall(shared, "+8615000000003"), "no_answer")
        server.shareLine(shared, "bob")
        assertNull(pass())
        assertEquals(listOf("旧短信"), messages().map { it.body })
        assertEquals(listOf("旧彩信"), (component.eventLedger.mmsState.value as List<*>).map { (it as MmsMessage).subject })
        assertEquals(listOf("ended"), (component.eventLedger.callsState.value as List<*>).map { (it as CallEntry).state })
        assertTrue((component.eventLedger.pendingMessageDevices() as List<*>).isEmpty())
    }

    @Test
    fun aHistoryThatFailsToLoadIsLoadedByTheNextPass() {
        server.addIncomingSms(shared, "+8615000000001", "旧短信")
        server.shareLine(shared, "bob")
        server.failRequests("GET", "/api/v1/devices/$shared/messages", 503, 1)
        // Not a failure of the pass: the feed is brought up to date, the line stays to load.
        assertNull(pass())
        assertEquals(server.lastSequence("bob"), component.eventLedger.committedSequence)
        assertEquals(listOf(shared), component.eventLedger.pendingMessageDevices())
        assertNull(pass())
        assertEquals(listOf("旧短信"), messages().map { it.body })
    }

    @Test
    fun aRefusedLineIsDroppedAndReloadedWhileTheFeedMovesOn() {
        server.shareLine(shared, "bob")
        server.addIncomingSms(shared, "+8615000000001", "旧短信")
        assertNull(pass())
        server.addIncomingSms(shared, "+8615000000001", "新短信")
        server.addIncomingSms(own, "+8615000000004", "副号照常")
        // The line's message is refused (403) as if its read right went after the devices were read.
        server.failRequests("GET", "/api/v1/devices/$shared/messages/", 403, 1)
        assertNull(pass())
        assertEquals(server.lastSequence("bob"), component.eventLedger.committedSequence)
        // Dropped and loaded again from its list within the pass: nothing of it is lost.
        assertEquals(setOf("旧短信", "新短信", "副号照常"), messages().map { it.body }.toSet())
    }

    @Test
    fun aReadRightTakenAwayAndGivenBack() {
        server.shareLine(shared, "bob")
        server.addIncomingSms(shared, "+8615000000001", "旧短信")
        assertNull(pass())
        server.setLineRight(shared, "read_messages", false, "bob")
        server.addIncomingSms(shared, "+8615000000001", "读不到")
        server.addIncomingSms(own, "+8615000000004", "副号照常")
        assertNull(pass())
        assertEquals(listOf("副号照常"), messages().map { it.body })
        assertEquals(server.lastSequence("bob"), component.eventLedger.committedSequence)
        server.setLineRight(shared, "read_messages", true, "bob")
        assertNull(pass())
        assertEquals(setOf("旧短信", "读不到", "副号照常"), messages().map { it.body }.toSet())
    }

    @Test
    fun anotherFailureHoldsThePage() {
        server.shareLine(shared, "bob")
        assertNull(pass())
        val before = component.eventLedger.committedSequence
        server.addIncomingSms(own, "+8615000000004", "稍后")
        server.failRequests("GET", "/api/v1/devices/$own/messages/", 500, 1)
        assertEquals(SyncStatus.Disconnected, pass())
        assertEquals(before, component.eventLedger.committedSequence)
        assertNull(pass())
        assertEquals(listOf("稍后"), messages().map { it.body })
    }

    /** One pass, as the app's scope runs it (its work comes back to the main looper, which this idles). */
    private fun pass(): SyncStatus? {
        val pass = component.scope.async { component.sync.syncFetch(null) }
        Screens.until({ pass.isCompleted }, "the pass over", 15_000) { "" }
        return pass.getCompleted()
    }

    private fun messages() = (component.eventLedger.receivedState.value as List<*>).map { it as ReceivedMessage }
}

package app.call

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The media signalling's rules (SignalMessages, SignalState, MediaSignalClient.handleSignal): the
 * exact keys of a message, the order of the exchange, sequence numbers without gaps and the limit
 * of 128 candidates.
 */
class SignalRulesTest {
    /** handleSignal only reaches the session for an accepted answer or candidate, which these are not. */
    private val session = object : MediaSession {
        override fun close() {}
    }
    private val socket = jb.g_2(null, 0L)

    private fun handle(text: String, state: SignalState): ProtocolResult? =
        runBlocking { MediaSignalClient().handleSignal(text, state, session, socket) }

    /** A refusal either throws or (where the app's checks log and return) gives nothing. */
    private fun refused(block: () -> Any?) {
        val result = try {
            block()
        } catch (expected: RuntimeException) {
            return
        }
        if (result != null && result != Unit) fail("accepted: $result")
    }

    /** The state once paired and the offer went out (sequence 1). */
    private fun offered(): SignalState = SignalState().apply {
        applyStatus(StatusSignal("paired"))
        sendOffer("v=0")
    }

    @Test
    fun messagesTakeOnlyTheirOwnKeys() {
        val answer = SignalMessages.parseMessage("""{"schema":1,"sequence":1,"kind":"answer","sdp":"v=0"}""") as SignalMessage
        assertEquals("answer", answer.kind)
        assertEquals(1L, answer.sequence)
        assertTrue(SignalMessages.parseMessage("""{"schema":1,"kind":"paired"}""") is StatusSignal)
        // An unknown key, a status other than paired or negotiated, another schema: refused.
        refused { SignalMessages.parseMessage("""{"schema":1,"sequence":1,"kind":"answer","sdp":"v=0","extra":1}""") }
        refused { SignalMessages.parseMessage("""{"schema":1,"kind":"ready"}""") }
        refused { SignalMessages.parseMessage("""{"schema":2,"kind":"paired"}""") }
        refused {
            SignalMessages.parseMessage(
                """{"schema":1,"sequence":2,"kind":"candidate","candidate":{"candidate":"candidate:1 1 udp 1 127.0.0.1 4 typ host","sdp_mline_index":0,"port":4}}""",
            )
        }
    }

    @Test
    fun theOfferGoesOutOnceAfterPairing() {
        val state = SignalState()
        refused { state.sendOffer("v=0") }
        state.applyStatus(StatusSignal("paired"))
        val offer = state.sendOffer("v=0")
        assertEquals(1L, offer.sequence)
        refused { state.sendOffer("v=0") }
        // connected needs the phone's answer and this side's ICE completion first.
        refused { state.sendConnected() }
    }

    @Test
    fun phoneSignalsComeInSequenceAndInOrder() {
        val state = offered()
        // A gap in the sequence, or a candidate before the answer, ends the exchange.
        refused { handle("""{"schema":1,"sequence":2,"kind":"ice_complete"}""", state) }
        refused { handle("""{"schema":1,"sequence":1,"kind":"ice_complete"}""", state) }
        assertEquals(0L, state.lastSequence)
        // A close from the phone fails the connection with its own kind.
        val closed = handle("""{"schema":1,"sequence":1,"kind":"close","error_code":"call_ended"}""", state)
        assertEquals(SessionErrorKind.Connection, (closed as ConnectionFailed).reason)
        assertEquals(1L, state.lastSequence)
    }

    @Test
    fun atMost128CandidatesAreTaken() {
        val state = offered()
        state.answerReceived = true
        state.remoteCandidateCount = 128
        state.lastSequence = 129
        refused {
            handle(
                """{"schema":1,"sequence":130,"kind":"candidate","candidate":{"candidate":"candidate:1 1 udp 1 127.0.0.1 4 typ host","sdp_mline_index":0}}""",
                state,
            )
        }
        assertEquals(128, state.remoteCandidateCount)
    }

    @Test
    fun negotiatedNeedsTheWholeExchange() {
        val state = offered()
        state.answerReceived = true
        state.remoteIceComplete = true
        state.remoteConnected = true
        // This side has not finished ICE nor sent connected yet.
        state.applyStatus(StatusSignal("negotiated"))
        assertFalse(state.completed)
        state.localIceComplete = true
        state.sendConnected()
        state.applyStatus(StatusSignal("negotiated"))
        assertTrue(state.completed)
    }
}

package app.call

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The rules for the peer connection's own events during signalling (SessionSetupLambda kind 0, to
 * which the answer loop androidx.lifecycle.h0_2 hands each of them): a local candidate goes out
 * only after the offer and before ice_complete, at most 128; connected goes out once the answer
 * came, ICE is complete and the connection is up, whichever of these is last; a dropped or failed
 * connection and an audio error end the exchange with their kind.
 */
class PeerEventRulesTest {
    private val socket = jb.g_2(null, 0L)
    private val peerConnected = r9.q_2()
    private val candidate = CandidateSignal(SignalCandidate("candidate:1 1 udp 2122260223 192.0.2.1 54321 typ host", "0", 0, ""))

    /** The state once paired and the offer went out. */
    private fun offered(): SignalState = SignalState().apply {
        applyStatus(StatusSignal("paired"))
        sendOffer("v=0")
    }

    private fun handle(state: SignalState, event: Any): Any? = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            SessionSetupLambda(null, socket, state, peerConnected, null, 0).invoke(event, c)
        }
    }

    /** The kinds of the messages queued on the socket so far, in order. */
    private fun sent(): List<String> = socket.p.map {
        Regex("\"kind\":\"(\\w+)\"").find((it as jb.d_2).data.utf8())!!.groupValues[1]
    }

    private fun refused(block: () -> Any?) {
        try {
            block()
        } catch (expected: IllegalArgumentException) {
            return
        }
        fail("accepted")
    }

    @Test
    fun candidatesGoOutBetweenTheOfferAndIceComplete() {
        refused { handle(SignalState(), candidate) }
        val state = offered()
        assertNull(handle(state, candidate))
        // ConnectionObserver sends gathering's end under its own name.
        assertNull(handle(state, IceGatheringComplete.INSTANCE))
        assertEquals(listOf("candidate", "ice_complete"), sent())
        refused { handle(state, candidate) }
        refused { handle(state, GatheringComplete.INSTANCE) }
    }

    @Test
    fun atMost128LocalCandidates() {
        val state = offered()
        repeat(128) { handle(state, candidate) }
        refused { handle(state, candidate) }
        assertEquals(128, sent().size)
    }

    @Test
    fun connectedFollowsTheLastOfAnswerIceAndConnection() {
        val state = offered()
        state.answerReceived = true
        // Connected before ICE completes: only remembered.
        assertNull(handle(state, CallModifier.INSTANCE))
        assertTrue(peerConnected.d)
        assertEquals(emptyList<String>(), sent())
        handle(state, GatheringComplete.INSTANCE)
        assertEquals(listOf("ice_complete", "connected"), sent())
        assertTrue(state.connectedSent)
    }

    @Test
    fun aLostConnectionOrAudioEndsTheExchange() {
        val state = offered()
        assertEquals(CallFailed(SessionErrorKind.Connection), handle(state, ConnectionClosed.INSTANCE))
        assertEquals(CallFailed(SessionErrorKind.Connection), handle(state, MessageItem.INSTANCE))
        assertEquals(CallFailed(SessionErrorKind.Audio), handle(state, AudioErrorMarker.INSTANCE))
    }
}

package app.call

import android.net.ConnectivityManager
import android.net.Network
import app.calling.SimCallClient
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * How a call's media run follows the device's default network (CallStateCoroutine's reports):
 * without a network it waits, the first network checks the call, a later one recovers it with a
 * new epoch; the network in use told again, or a network that is not the default one lost,
 * changes nothing; a run whose media ended lets the network go.
 */
@RunWith(RobolectricTestRunner::class)
class CallNetworkRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val target = CallMediaTarget("device-1", "call-1", null)

    /** The phase and epoch each media setup began in (its token request). */
    private val setups = CopyOnWriteArrayList<String>()
    private lateinit var controller: CallController

    @Before
    fun start() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        controller.stop()
        scope.cancel()
    }

    /** A controller whose media setups hold (on the network they began on) or, with hold false, fail. */
    private fun controller(hold: Boolean = true) = CallController(
        app,
        SimCallClient(),
        {
            val state = controller.state.value
            setups.add("${state.phase} ${state.networkEpoch}")
            if (hold) awaitCancellation()
            null
        },
        { _, _, _, _, _ -> error("no signalling here") },
        scope,
    ).also { controller = it }

    private fun callbacks() = shadowOf(connectivity).networkCallbacks.toList()

    private fun until(what: String, check: () -> Boolean) =
        start.Screens.until({ check() }, what, 5_000) { "${controller.state.value} $setups" }

    private fun phase() = controller.state.value.let { "${it.phase} ${it.networkEpoch}" }

    @Test
    fun withoutANetworkTheAudioWaitsThenChecksTheCallAndLaterRecovers() {
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val network = ShadowNetwork.newInstance(7)
        controller().start(target)
        until("the run following the network") { callbacks().size == 1 && phase() == "WaitingForNetwork 0" }
        callbacks().forEach { it.onAvailable(network) }
        until("the first setup") { setups.size == 1 }
        assertEquals("CheckingCall 1", setups[0])
        callbacks().forEach { it.onLost(network) }
        until("waiting again") { phase() == "WaitingForNetwork 1" }
        callbacks().forEach { it.onAvailable(network) }
        until("the second setup") { setups.size == 2 }
        assertEquals("Recovering 2", setups[1])
        controller.stop()
        until("the network let go") { callbacks().isEmpty() }
    }

    @Test
    fun onlyANewDefaultNetworkSetsTheAudioUpAgain() {
        val current = connectivity.activeNetwork!!
        controller().start(target)
        until("the first setup") { setups.size == 1 }
        assertEquals("CheckingCall 0", setups[0])
        // As on registering: the network in use is told again; another one, not the default, goes.
        callbacks().forEach { it.onAvailable(current) }
        callbacks().forEach { it.onLost(ShadowNetwork.newInstance(9)) }
        Thread.sleep(200)
        assertEquals(1, setups.size)
        assertEquals("CheckingCall 0", phase())
        // Another network replaces it without a loss between.
        callbacks().forEach { it.onAvailable(ShadowNetwork.newInstance(9)) }
        until("the setup on the new network") { setups.size == 2 }
        assertEquals("Recovering 1", setups[1])
    }

    @Test
    fun aRunWhoseMediaFailedLetsTheNetworkGo() {
        controller(hold = false).start(target)
        until("the run over") { controller.state.value.phase == CallMediaPhase.Failed && callbacks().isEmpty() }
        assertEquals(listOf("CheckingCall 0"), setups)
    }
}

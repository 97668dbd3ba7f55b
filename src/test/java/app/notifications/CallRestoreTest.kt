package app.notifications

import start.Screens
import start.Screens.settle
import android.app.Notification
import android.app.NotificationManager
import app.activity.AppComponent
import app.calling.ServerOrigin
import com.google.firebase.messaging.FirebaseMessagingService
import com.tallemex.simforwarder.ForwarderApplication
import com.tallemex.simforwarder.notifications.ForwarderMessagingService
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SimServer

/**
 * Call notifications after a restart, as the app is wired: a new AppComponent on the same storage
 * (the process started again, the last one's alerts gone) publishes the stored ledger
 * (LayerNode.start, DatabaseMaintenanceAction) and rings again for the call still ringing in it,
 * before any sync pass; a call that ended before the restart does not ring.
 */
@RunWith(RobolectricTestRunner::class)
class CallRestoreTest {
    private lateinit var server: SimServer
    private lateinit var component: AppComponent
    private lateinit var deviceId: String

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        g5.u_2.resetForTests()
        server = SimServer.start()
        server.installDefaultTrust()
        ServerOrigin.origin = server.origin()
        server.addUser("alice", "correct horse battery", false)
        deviceId = server.addLine("主号", "+8613900000000", "alice").deviceId
        val application = RuntimeEnvironment.getApplication() as ForwarderApplication
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        component = application.getComponent()
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun aRingingCallRingsAgainAfterARestart() {
        component.scope.launch { component.sessionManager.signIn("alice", "correct horse battery") }
        // Pushes are taken once the registration's server id is kept (the installation filter).
        until("the device is registered for push") { component.pushHandler.tokenStore.load().serverDeviceId != null }
        val ended = server.addIncomingCall(deviceId, "+8613900000009")
        server.endCall(ended, "no_answer")
        server.addIncomingCall(deviceId, "+8613900000001")
        val service = Robolectric.buildService(ForwarderMessagingService::class.java).create().get()
        for (push in server.takePushes()) {
            service.handleIntent(FirebaseMessagingService.dataMessageIntent(service, push.data))
        }
        until("the synced call rings") { ringing() == listOf("来自 +8613900000001") }

        // The process goes with its notifications; a new one starts on the same files.
        notifications().cancelAll()
        val passes = server.requestLog().count { it.startsWith("GET /api/v1/events") }
        AppComponent(RuntimeEnvironment.getApplication() as ForwarderApplication)
        until("the stored call rings again") { ringing() == listOf("来自 +8613900000001") }
        // From the stored ledger, not from a pass: the feed was not asked again.
        assertEquals(passes, server.requestLog().count { it.startsWith("GET /api/v1/events") })
    }

    private fun notifications() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    private fun ringing(): List<String> = notifications().activeNotifications.map { it.notification }
        .filter { it.channelId == "incoming_calls_v1" }
        .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    private fun until(what: String, timeoutMillis: Long = 10_000, check: () -> Boolean) =
        Screens.until({ check() }, what, timeoutMillis) { "" }
}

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SimServer

/**
 * Push and notifications as the app is wired (AppComponent), against the server stand-in: signing
 * in registers the device once (a failed PUT is tried again after the schedule's first 15 s), a
 * data push of an incoming call rings with the confirming notification and a pushed SMS is
 * notified once the woken sync brings it (both previews following the privacy switch), a push for
 * another installation or while signed out is dropped, a push of deleted messages runs the
 * reconcile work, a new token is sent again, and sign-out deletes the registration.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private lateinit var server: SimServer
    private lateinit var component: AppComponent
    private lateinit var deviceId: String

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        // Each test has a new application: the WorkManager of the last one goes.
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

    private fun signIn() {
        component.scope.launch { component.sessionManager.signIn("alice", "correct horse battery") }
    }

    private fun signInRegistered() {
        signIn()
        until("the device is registered for push") { server.notificationDevices().size == 1 }
        settle(500)
    }

    @After
    fun stop() {
        server.close()
    }

    private fun requests(prefix: String) = server.requestLog().count { it.startsWith(prefix) }

    private fun deliverPushes() {
        val service = Robolectric.buildService(ForwarderMessagingService::class.java).create().get()
        for (push in server.takePushes()) {
            service.handleIntent(FirebaseMessagingService.dataMessageIntent(service, push.data))
        }
        settle(300)
    }

    private fun shown(): List<Notification> =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
            .activeNotifications.map { it.notification }

    @Test
    fun signingInRegistersOnce() {
        signInRegistered()
        // RefreshTask 0 follows the account state: one bootstrap, one PUT of the token.
        assertEquals(1, requests("GET /api/v1/mobile-bootstrap"))
        assertEquals(1, requests("PUT /api/v1/notification-device"))
    }

    @Test
    fun incomingCallPushRingsWithPreviewByPrivacy() {
        signInRegistered()
        server.addIncomingCall(deviceId, "+8613900000001")
        deliverPushes()
        // The push rings at once with the confirming alert (正在确认来电信息…); the sync it wakes
        // brings the call, whose notification takes the alert's place (both keyed by the call).
        until("the synced call replaces the confirming alert") {
            shown().filter { it.channelId == "incoming_calls_v1" }
                .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() } == listOf("来自 +8613900000001")
        }

        // With the preview off the alert shows only that there is a call: the caller shown is 来电
        // and the text is the platform's own.
        component.privacySettings.setShowNotificationContent(false)
        server.addIncomingCall(deviceId, "+8613900000002")
        deliverPushes()
        // Each call of the line keeps its own notification.
        until("both calls ring") {
            shown().filter { it.channelId == "incoming_calls_v1" }
                .count { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() != "正在确认来电信息…" } == 2
        }
        val calls = shown().filter { it.channelId == "incoming_calls_v1" }
        assertEquals(2, calls.size)
        val hidden = calls.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "来电" }
        assertTrue(hidden.extras.getCharSequence(Notification.EXTRA_TEXT).toString() != "正在确认来电信息…")
    }

    @Test
    fun aPushWakesTheSyncWhileSignedIn() {
        signInRegistered()
        server.addIncomingSms(deviceId, "+8613900000001", "你好")
        deliverPushes()
        until("the woken sync pass has taken the message's event") { component.eventLedger.committedSequence >= 1 }
    }

    @Test
    fun aPushForAnotherInstallationIsDropped() {
        signInRegistered()
        server.addIncomingCall(deviceId, "+8613900000001")
        val service = Robolectric.buildService(ForwarderMessagingService::class.java).create().get()
        for (push in server.takePushes()) {
            // Schema 2 names the registration the push was sent to; another one's is not taken.
            val data = HashMap(push.data)
            data["installation_id"] = "99999999-9999-4999-8999-999999999999"
            service.handleIntent(FirebaseMessagingService.dataMessageIntent(service, data))
        }
        settle(300)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun aNewSmsTheWokenSyncBringsIsNotified() {
        signInRegistered()
        server.addIncomingSms(deviceId, "+8613900000001", "你好")
        deliverPushes()
        until("the message is notified") { shown().any { it.channelId == "updates_v1" } }
        val message = shown().single { it.channelId == "updates_v1" }
        assertEquals("+8613900000001", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("你好", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // With the preview off only that a message came shows.
        component.privacySettings.setShowNotificationContent(false)
        server.addIncomingSms(deviceId, "+8613900000002", "再见")
        deliverPushes()
        until("the second message is notified") { shown().count { it.channelId == "updates_v1" } == 2 }
        val hidden = shown().single { it.channelId == "updates_v1" && it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "收到新消息" }
        assertNull(hidden.extras.getCharSequence(Notification.EXTRA_TEXT))
    }

    @Test
    fun aPushWhileSignedOutIsDropped() {
        signInRegistered()
        // The session goes (the registration is still kept here): an incoming call does not ring.
        component.scope.launch { component.sessionManager.signOut() }
        until("signed out") { component.sessionManager.authStateFlow.value == app.session2.AuthState.SignedOut }
        server.addIncomingCall(deviceId, "+8613900000001")
        deliverPushes()
        assertTrue(shown().isEmpty())
    }

    @Test
    fun deletedPushesRunTheReconcileWork() {
        signInRegistered()
        server.addIncomingSms(deviceId, "+8613900000001", "你好")
        server.takePushes()
        val service = Robolectric.buildService(ForwarderMessagingService::class.java).create().get()
        service.handleIntent(FirebaseMessagingService.deletedMessagesIntent(service))
        until("the reconcile work has run a sync pass") { component.eventLedger.committedSequence >= 1 }
        val work = androidx.work.WorkManager.getInstance(service).getWorkInfosForUniqueWork("push_wake_reconcile")
        until("the reconcile work has finished") { work.isNotEmpty() && androidx.work.WorkManager.getInstance(service)
            .getWorkInfosForUniqueWork("push_wake_reconcile").single().state == androidx.work.WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun newTokenIsSentAgain() {
        signInRegistered()
        val service = Robolectric.buildService(ForwarderMessagingService::class.java).create().get()
        val token = "fcm-standin:rotated0123456789abcdef"
        service.handleIntent(FirebaseMessagingService.newTokenIntent(service, token))
        until("the new token is registered") { server.notificationDevices().single().registration == token }
    }

    @Test
    fun signingOutDeletesTheRegistration() {
        signInRegistered()
        component.scope.launch { component.pushHandler.finishSignOut() }
        until("the registration is deleted") { server.notificationDevices().isEmpty() }
        assertEquals(1, requests("DELETE /api/v1/notification-device"))
        assertNull(component.pushHandler.tokenStore.load().registrationToken)
    }

    @Test
    fun aFailedRegistrationIsRetriedAfterTheFirstDelay() {
        // The PUT fails once with 503 (a server error: retried); the schedule's first delay is 15 s.
        server.failRequests("PUT", "/api/v1/notification-device", 503, 1)
        signIn()
        until("the first PUT has failed") { requests("PUT /api/v1/notification-device") == 1 }
        val failedAt = System.currentTimeMillis()
        until("the registration is retried", 30_000) { server.notificationDevices().size == 1 }
        assertTrue(System.currentTimeMillis() - failedAt >= 14_000)
        assertEquals(2, requests("PUT /api/v1/notification-device"))
    }

    private fun until(what: String, timeoutMillis: Long = 10_000, check: () -> Boolean) =
        Screens.until({ check() }, what, timeoutMillis) { "" }
}

/*
 * Runs SessionManager against a real SimServer, or against a MockWebServer when exact replies are
 * needed. The session store and the preferences are held in memory so their contents can be
 * inspected. manager() builds every instance on the one MemoryStore, so a second manager sees what
 * the first one saved, as it would after a restart. The server origin is a static that setup sets
 * and teardown clears, and the protocol test points it at its MockWebServer instead. Token
 * lifetimes are steered through the server's accessTtl, and failRequests makes a given number of
 * following requests fail with a status.
 */
package app.session2

import app.api.IoError
import app.api.ProtocolError
import app.api.ServerError
import app.api.Unauthorized
import app.calling.AccountApi
import app.calling.ServerOrigin
import app.callforward.TaggedHolder
import app.storage.PersistedSession
import app.storage.SessionStore
import android.content.SharedPreferences
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.SimServer

/**
 * Sign-in against the server stand-in: sign in, the session kept over a restart, the access token
 * reused while more than 30 s are left and refreshed otherwise, a failed refresh retried with the
 * saved request id, change password (also once the access token has expired), sign out, and the
 * exact-key checks on the reply.
 */
class SessionManagerTest {
    private lateinit var server: SimServer
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty store and
     * history.
     */
    private val store = MemoryStore()

    /** SessionStore in memory; history records every save (and null for each clear). */
    class MemoryStore : SessionStore {
        var saved: PersistedSession? = null
        val history = mutableListOf<PersistedSession?>()
        override fun load() = saved
        override fun save(session: PersistedSession) { saved = session; history += session }
        override fun clear() { saved = null; history += null }
    }

    /** The installation id's preferences: only getString and edit().putString().commit() are used. */
    private fun preferences(): SharedPreferences {
        val values = HashMap<String, Any?>()
        lateinit var editor: Any
        // editor is declared lateinit so the handler can return the proxy itself, which lets
        // putString(...).commit() chain. Values go into the map shared with the preferences proxy
        // below.
        editor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences.Editor::class.java)) { _, method, args ->
            when (method.name) {
                "putString" -> { values[args[0] as String] = args[1]; editor }
                "commit" -> true
                else -> editor
            }
        }
        // getString falls back to the caller's default (args[1]) when the key was never put. Every
        // other method returns null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, method, args ->
            when (method.name) {
                "getString" -> values[args[0] as String] ?: args[1]
                "edit" -> editor
                else -> null
            }
        } as SharedPreferences
    }

    /**
     * Each call gets a new, empty preferences map but the same store, so only the session survives
     * between managers.
     */
    private fun manager() = SessionManager(AccountApi(), store, TaggedHolder(preferences()))

    @Before
    fun start() {
        server = SimServer.start()
        server.installDefaultTrust()
        server.addUser("alice", "correct horse battery", false)
        server.addUser("bob", "initial password1", true)
        ServerOrigin.origin = server.origin()
    }

    @After
    fun stop() {
        server.close()
        ServerOrigin.origin = null
    }

    @Test
    fun signInKeepsTheSessionOverARestart() = runBlocking {
        val first = manager()
        val wrong = first.signIn("alice", "wrong password")
        // A wrong password fails as Unauthorized and leaves the state signed out.
        assertTrue(wrong is Failed && wrong.reason == Unauthorized.INSTANCE)
        assertEquals(AuthState.SignedOut, first.authStateFlow.value)
        assertTrue(first.signIn("alice", "correct horse battery") is Authenticated)
        assertEquals("alice", store.saved!!.user.username)
        // A clean sign-in saves no pending request id.
        assertNull(store.saved!!.pendingRequestId)
        val token = first.refreshSession()
        // With the server's default lifetime the token is reused: two calls return the same value.
        assertEquals(token, first.refreshSession())

        val restarted = manager()
        assertTrue(restarted.restoreSession() is Authenticated)
        assertEquals(AuthState.Authenticated, restarted.authStateFlow.value)
        val refreshed = restarted.refreshSession()
        assertTrue(refreshed is SourceSuccess)
        // The restored manager obtains a different token rather than returning the first
        // manager's.
        assertNotEquals(token, refreshed)
    }

    @Test
    fun tokenRefreshedWhenThirtySecondsOrLessAreLeft() = runBlocking {
        // Every token issued now has at most 30 s left, so each refreshSession refreshes: a and b
        // differ.
        server.accessTtl = Duration.ofSeconds(30)
        val manager = manager()
        assertTrue(manager.signIn("alice", "correct horse battery") is Authenticated)
        val a = manager.refreshSession()
        val b = manager.refreshSession()
        assertTrue(a is SourceSuccess && b is SourceSuccess)
        assertNotEquals(a, b)
        server.accessTtl = Duration.ofMinutes(5)
        // The token held from before still has at most 30 s left, so c is a fresh 5-minute token,
        // and the next call reuses it.
        val c = manager.refreshSession()
        assertEquals(c, manager.refreshSession())
    }

    @Test
    fun failedRefreshIsRetriedWithTheSavedRequestId() = runBlocking {
        // A 5 s lifetime makes the next refreshSession go to the server.
        server.accessTtl = Duration.ofSeconds(5)
        val manager = manager()
        assertTrue(manager.signIn("alice", "correct horse battery") is Authenticated)
        // Only the next refresh request fails with 503, which comes back as a SourceValue holding
        // ServerError.
        server.failRequests("POST", "/api/v1/session/refresh", 503, 1)
        val before = store.history.size
        val failed = manager.refreshSession()
        assertTrue(failed is SourceValue && failed.value == ServerError.INSTANCE)
        val pending = store.saved!!.pendingRequestId
        assertNotNull(pending)
        assertTrue(manager.refreshSession() is SourceSuccess)
        // The saves since the failing call carry the same pending id twice and then null. So the
        // retry reused the saved id instead of making a new one, and its success cleared it.
        assertEquals(listOf(pending, pending, null), store.history.drop(before).map { it?.pendingRequestId })
    }

    @Test
    fun changePasswordThenSignOut() = runBlocking {
        val manager = manager()
        val bob = manager.signIn("bob", "initial password1")
        // This user was added with the flag set to true, so sign-in requires a password change
        // first.
        assertTrue(bob is PasswordChangeRequired)
        assertEquals(AuthState.PasswordChangeRequired, manager.authStateFlow.value)
        // No token is handed out while the password change is pending.
        assertEquals(SourceEmpty, manager.refreshSession())
        assertEquals(Done, manager.changePassword("initial password1", "a new long password"))
        assertEquals(AuthState.SignedOut, manager.authStateFlow.value)
        // After the change the session is cleared, and a fresh sign-in with the new password
        // follows.
        assertNull(store.saved)
        assertTrue(manager.signIn("bob", "a new long password") is Authenticated)
        assertEquals(Done, manager.revokeSession())
        assertNull(store.saved)
        // Once the session is revoked, the cleared store leaves refreshSession with nothing to
        // return.
        assertEquals(SourceEmpty, manager.refreshSession())
    }

    @Test
    fun passwordChangedAfterTheAccessTokenExpired() = runBlocking {
        // A zero lifetime makes the token from this sign-in already expired, yet changePassword
        // still succeeds.
        server.accessTtl = Duration.ZERO
        val manager = manager()
        assertTrue(manager.signIn("bob", "initial password1") is PasswordChangeRequired)
        // Tokens issued during the change get five minutes.
        server.accessTtl = Duration.ofMinutes(5)
        assertEquals(Done, manager.changePassword("initial password1", "a new long password"))
        assertTrue(manager.signIn("bob", "a new long password") is Authenticated)
    }

    @Test
    fun unreachableServerIsAnIoErrorAndKeepsTheSession() = runBlocking {
        val manager = manager()
        assertTrue(manager.signIn("alice", "correct horse battery") is Authenticated)
        // With the server closed the connection fails, which counts as IoError rather than a
        // rejected password, and the saved session is kept.
        server.close()
        val down = manager.signIn("alice", "x")
        assertTrue(down is Failed && down.reason == IoError.INSTANCE)
        assertNotNull(store.saved)
    }

    @Test
    fun replyWithAnExtraKeyIsAProtocolError() = runBlocking {
        // The reply holds exactly the session and user objects. The check rejects any key beyond
        // these.
        val good = """{"session":{"token_type":"Bearer","access_token":"a","refresh_token":"r","access_expires_at":"2030-01-01T00:00:00Z","refresh_expires_at":"2030-02-01T00:00:00Z"},"user":{"user_id":"u","username":"n","display_name":"d","role":"member","must_change_password":false}}"""
        // Puts an unknown top-level key ahead of session, leaving everything else the same.
        val extra = good.replace("{\"session\"", "{\"x\":1,\"session\"")
        MockWebServer().use { mock ->
            mock.start()
            // Each enqueued reply answers the next request, so every reply is queued just before
            // the call that consumes it.
            fun reply(code: Int, body: String) = mock.enqueue(
                MockResponse.Builder().code(code).addHeader("Content-Type", "application/json").body(body).build()
            )
            // The trailing slash is trimmed so the app's paths join the origin without a doubled
            // slash.
            ServerOrigin.origin = mock.url("/").toString().trimEnd('/')
            val manager = manager()
            reply(201, extra)
            val signIn = manager.signIn("n", "p")
            assertTrue(signIn is Failed && signIn.reason == ProtocolError.INSTANCE)
            reply(201, good)
            assertTrue(manager.signIn("n", "p") is Authenticated)
            reply(200, extra)
            // A new manager restores from the session the successful sign-in saved, and the 200
            // reply with the extra key makes the restore fail as ProtocolError.
            val restored = manager().restoreSession()
            assertTrue(restored is Failed && restored.reason == ProtocolError.INSTANCE)
            // The failed restore leaves its request id saved for a retry, as the failed refresh
            // does above.
            assertNotNull(store.saved!!.pendingRequestId)
        }
    }
}

/*
 * Checks that a session saved through one SessionStoreImpl is read back equal by a fresh instance
 * over the same application context, and that clearing it leaves nothing to load. Also checks that
 * two TaggedHolder instances report the same 36-character installationId.
 */
package app.storage

import android.content.Context
import app.callforward.TaggedHolder
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored session survives a new store over the same preferences, and clear removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStoreImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun roundTrip() {
        val user = account.ConnectionInfo("9a1b2c3d-0000-4000-8000-000000000001", "alice", "Alice", "member", true)
        val session = PersistedSession("refresh-token", Instant.parse("2030-01-01T00:00:00Z"), user, "5f0c1d2e-0000-4000-8000-000000000002")
        // A new store is made for each step, so the loaded value must come from storage, not from
        // an instance's memory.
        SessionStoreImpl(context).save(session)
        val loaded = SessionStoreImpl(context).load()
        assertEquals(session, loaded)
        // The true flag is checked on its own so that a boolean dropped in storage would also fail
        // here.
        assertEquals(true, loaded!!.user.passwordChangeRequired)
        SessionStoreImpl(context).clear()
        assertNull(SessionStoreImpl(context).load())
    }

    @Test
    fun installationIdIsStable() {
        val first = TaggedHolder(context).installationId
        assertEquals(first, TaggedHolder(context).installationId)
        // 36 characters is the length of the hyphenated id strings used in roundTrip.
        assertEquals(36, first.length)
    }
}

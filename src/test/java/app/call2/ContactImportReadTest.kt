package app.call2

import androidx.compose.runtime.MutableState
import app.calling.Contact
import app.calling.ContactInfo
import app.calling.ContactSettings
import app.contacts.ContextTextValidator
import app.contacts.ReadyResult
import app.contacts.SystemContactCandidate
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The import's read of the phone's address book (the first commit's ContactSyncCoroutine, as the
 * contacts tab keys it): nothing without a read asked for; a permission answer that still refuses
 * says so once; the address book refusing marks the read refused; a read gives the candidates not
 * yet kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactImportReadTest {
    private class States {
        val requested = state(true)
        val slot = r0.a1_2(-1)
        val message = state<String?>(null)
        val reading = state(false)
        val result = state<ReadyResult?>(null)
        val refused = state(false)
    }

    private fun home(contacts: List<Contact>): HomeState =
        HomeState(
            null, emptyList<Any>(), null, null, null, null, null, null, null, null, contacts, ContactSettings(), false,
            null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, emptySet<Any>(),
        )

    private fun read(granted: Boolean, answers: Int, home: HomeState, states: States) = runBlocking {
        val validator = ContextTextValidator(RuntimeEnvironment.getApplication())
        ContactSyncCoroutine(
            granted, answers, validator, home, states.requested, states.slot, states.message, states.reading,
            states.result, states.refused,
        )(this)
    }

    @Test
    fun withoutPermissionOnlyAnAnswerToTheRequestSaysSo() {
        val states = States()
        // Not asked yet: nothing changes, the read stays asked for.
        read(false, 0, home(emptyList()), states)
        assertTrue(states.requested.value)
        assertNull(states.message.value)
        // Asked at answer count 0; the same count is no answer yet.
        states.slot.intValue = 0
        read(false, 0, home(emptyList()), states)
        assertTrue(states.requested.value)
        // An answer came and still refuses: said once, the request forgotten.
        read(false, 1, home(emptyList()), states)
        assertFalse(states.requested.value)
        assertEquals(-1, states.slot.intValue)
        assertEquals("没有开启联系人权限，仍可手工新建", states.message.value)
        assertFalse(states.reading.value)
    }

    @Test
    fun aReadGivesTheNumbersNotYetKeptOrIsRefused() {
        Robolectric.setupContentProvider(AddressBook::class.java, "com.android.contacts")
        val now = Instant.parse("2026-01-01T00:00:00Z")
        val kept = Contact(
            "01890000-0000-7000-8000-000000000009", "吴九", false, null,
            listOf(ContactInfo("手机", "13500135001", "+8613500135001")), 1, 1, null, now, now,
        )
        // The tab holds READ_CONTACTS but the address book refuses: the read is marked refused.
        val refusedStates = States()
        read(true, 0, home(listOf(kept)), refusedStates)
        assertTrue(refusedStates.refused.value)
        assertFalse(refusedStates.requested.value)
        assertFalse(refusedStates.reading.value)
        assertNull(refusedStates.result.value)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS")
        val states = States()
        read(true, 0, home(listOf(kept)), states)
        assertFalse(states.reading.value)
        assertFalse(states.refused.value)
        assertNull(states.message.value)
        val ready = states.result.value!!
        assertEquals(1, ready.contacts.size)
        assertEquals("周八", (ready.contacts[0] as SystemContactCandidate).displayName)
        assertEquals(1, ready.skippedDuplicates)
        // A read that is not asked for does nothing.
        val idle = States()
        idle.requested.value = false
        read(true, 0, home(listOf(kept)), idle)
        assertNull(idle.result.value)
    }

    /** The phone's address book of this test: two contacts, one number each (its rows never change). */
    class AddressBook : ContentProvider() {
        override fun onCreate(): Boolean = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("contact_id", "display_name", "data1", "data2", "data3")).apply {
                addRow(arrayOf<Any>(1L, "周八", "13500135000", 0, "手机"))
                addRow(arrayOf<Any>(2L, "吴九", "+86 135 0013 5001", 0, "手机"))
            }

        override fun getType(uri: Uri): String? = null

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> state(value: T): MutableState<T> = r0.p_2.s(value) as MutableState<T>
    }
}

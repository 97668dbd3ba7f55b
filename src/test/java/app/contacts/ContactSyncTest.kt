package app.contacts

import app.calling.AccountApi
import app.calling.ContactApi
import app.calling.ContactAvatarUpload
import app.calling.ContactInfo
import app.calling.PhoneNumberInput
import app.calling.ServerOrigin
import app.callforward.TaggedHolder
import app.session2.Authenticated
import app.session2.SessionManager
import app.storage.SessionStoreImpl
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.SimServer

/**
 * The contact jobs through the repository as AppComponent wires it, against the server stand-in:
 * a create is queued sealed and posted, found by a number as typed, pulled back by a page sync
 * after the local store is cleared, edited at its revision (a stale revision is a conflict) and
 * deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactSyncTest {
    private lateinit var server: SimServer

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        server = SimServer.start()
        server.installDefaultTrust()
        server.addUser("alice", PASSWORD, false)
        ServerOrigin.origin = server.origin()
    }

    @After
    fun stop() {
        ServerOrigin.origin = null
        server.close()
    }

    private fun form(name: String, number: String, avatar: ContactAvatarChange) =
        ContactEditorInput(name, false, avatar, listOf(PhoneNumberInput("手机", number)))

    @Test
    fun createSyncEditAndDelete() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val sessions = SessionManager(AccountApi(), SessionStoreImpl(application), TaggedHolder(application))
        assertTrue(sessions.signIn("alice", PASSWORD) is Authenticated)
        val repository = ContactSyncRepository(ContactApi(), sessions, ContactsDatabase(application))

        // The first sync makes contacts.db the user's; there is nothing to pull yet.
        assertNull(repository.refreshAll())
        val created = repository.runSerialized(form("张三", "138 0013 8000", ContactAvatarChange.Empty))
        assertTrue(created.toString(), created is CreatedContact)
        assertEquals(1, server.contacts("alice").size)
        val contact = repository.findByNumber("+86 13800138000")!!
        assertEquals("张三", contact.displayName)
        assertEquals("+8613800138000", (contact.numbers[0] as ContactInfo).normalized)

        // A page sync brings the contact back into an emptied store.
        repository.clearLocalData()
        assertNull(repository.findByNumber("13800138000"))
        assertNull(repository.refreshAll())
        assertEquals(contact, repository.findByNumber("13800138000"))

        // An edit at the contact's revision goes through; the same edit again is a conflict.
        val edited = repository.applyContactChange(contact, form("张三丰", "13800138000", ContactAvatarChange.Idle))
        assertTrue(edited.toString(), edited is SavedResult)
        assertEquals("张三丰", repository.findByNumber("13800138000")!!.displayName)
        val stale = repository.applyContactChange(contact, form("张三", "13800138000", ContactAvatarChange.Idle))
        assertEquals(FailedResult(app.api.Conflict.INSTANCE), stale)

        // Deleting at the current revision leaves no contact for the number.
        val current = repository.findByNumber("13800138000")!!
        assertTrue(repository.runSerializedWrite(current) is SavedResult)
        assertNull(repository.findByNumber("13800138000"))
    }

    @Test
    fun keptAvatarIsSentAgainOnEdit() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val sessions = SessionManager(AccountApi(), SessionStoreImpl(application), TaggedHolder(application))
        assertTrue(sessions.signIn("alice", PASSWORD) is Authenticated)
        val repository = ContactSyncRepository(ContactApi(), sessions, ContactsDatabase(application))
        assertNull(repository.refreshAll())
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 13, 1, 2, 3)
        val upload = ContactAvatarUpload("image/png", png)
        assertTrue(repository.runSerialized(form("李四", "13900139000", ContactAvatarChange.ReplaceUpload(upload))) is CreatedContact)
        val created = repository.findByNumber("13900139000")!!
        assertTrue(png.contentEquals(created.avatar!!.data))

        // A store without the avatar's bytes (as on another device): keeping the avatar downloads
        // them and sends them again with the edit.
        repository.clearLocalData()
        assertNull(repository.refreshAll())
        val synced = repository.findByNumber("13900139000")!!
        assertNull(synced.avatar!!.data)
        val edited = repository.applyContactChange(synced, form("李四", "13900139001", ContactAvatarChange.Idle))
        assertTrue(edited.toString(), edited is SavedResult)
        val stored = repository.findByNumber("13900139001")!!
        assertEquals(synced.avatar!!.digest, stored.avatar!!.digest)
        assertTrue(png.contentEquals(server.contacts("alice").single { it.contactId == stored.contactId }.avatarData))

        // Removing it leaves the contact without one.
        assertTrue(repository.applyContactChange(stored, form("李四", "13900139001", ContactAvatarChange.Empty)) is SavedResult)
        assertNull(repository.findByNumber("13900139001")!!.avatar)
    }

    @Test
    fun atMost5000CreatesWait() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val sessions = SessionManager(AccountApi(), SessionStoreImpl(application), TaggedHolder(application))
        assertTrue(sessions.signIn("alice", PASSWORD) is Authenticated)
        val database = ContactsDatabase(application)
        val repository = ContactSyncRepository(ContactApi(), sessions, database)
        assertNull(repository.refreshAll())
        val owner = database.ownerUserId!!
        // 5000 creates already wait (sealed as the app queues them).
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            val ids = repository.pendingQueue
            repeat(5000) { index ->
                val id = ids.nextId()
                val request = app.calling.ContactRequest(id, "联系人$index", false, null, listOf(PhoneNumberInput("手机", "1380013" + (1000 + index))))
                val values = android.content.ContentValues()
                values.put("contact_id", id)
                values.put("protected_payload", ContactCipher.encrypt(owner, id, ContactsDatabase.encodePendingCreate(request)))
                db.insertOrThrow("pending_contact_creates", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // The 5001st is refused before anything is stored or sent.
        val refused = repository.runSerialized(form("王五", "13700137000", ContactAvatarChange.Empty))
        assertEquals(SyncFailure(app.errors.UnexpectedError), refused)
        assertEquals(5000, database.takePendingCreates(owner).size)
        assertEquals(0, server.contacts("alice").size)
    }

    private companion object {
        const val PASSWORD = "correct horse battery"
    }
}

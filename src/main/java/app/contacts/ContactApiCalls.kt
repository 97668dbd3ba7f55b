package app.contacts

import android.database.sqlite.SQLiteDatabase
import app.call2.ContactsAccess
import app.calling.Contact
import app.calling.ContactApi
import app.calling.ContactPage
import app.calling.ContactSettings
import app.calling.ResponseParser
import app.errors.ContactError
import app.errors.UnexpectedError
import app.session.SessionError
import app.session.SessionLookup
import app.session.SessionMissing
import app.session.SessionToken
import app.session2.SessionManager
import app.session2.SourceEmpty
import app.session2.SourceSuccess
import app.session2.SourceValue
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

private val COUNTRY_CODE = Regex("^[A-Z]{2}$")

/**
 * Decodes GET /api/v1/contact-settings: exactly {"contact_settings": {default_region, revision,
 * updated_at}}, a two-letter region, a revision of 0 or more and updated_at null or an instant.
 * Anything else throws, which the HTTP client turns into a ProtocolError.
 */
fun ContactApi.decodeSettings(bytes: ByteArray): ContactSettings {
    val root = Json.parseToJsonElement(bytes.decodeToString()).jsonObject
    require(root.keys == setOf("contact_settings"))
    val settings = root.getValue("contact_settings").jsonObject
    require(settings.keys == setOf("default_region", "revision", "updated_at"))
    val region = settings.getValue("default_region").jsonPrimitive.content
    require(COUNTRY_CODE.matches(region))
    val revision = settings.getValue("revision").jsonPrimitive.longOrNull ?: error("missing revision")
    require(revision >= 0L)
    val updated = settings["updated_at"]
    val updatedAt = if (updated == null || updated is JsonNull) null else Instant.parse(updated.jsonPrimitive.content)
    return ContactSettings(region, revision, updatedAt)
}

/** Decodes one page of GET /api/v1/contacts?after=N (ResponseParser kind 1 checks the page rules). */
fun ContactApi.decodeContactPage(bytes: ByteArray, after: Long): ContactPage =
    ResponseParser(this, after, 1).invoke(bytes) as ContactPage

/**
 * Makes contacts.db the owner's: when it holds another owner's contacts (or none yet), they are
 * dropped and a fresh metadata row (cursor 0, default settings) is written; then the flows show
 * what is stored. Called before the owner's first sync after a sign-in.
 */
fun ContactsDatabase.openForOwner(owner: String) {
    synchronized(this) {
        val db: SQLiteDatabase = writableDatabase
        if (ContactsDatabase.readOwnerUserId(db) != owner) {
            db.beginTransaction()
            try {
                db.delete("pending_contact_creates", null, null)
                db.delete("contacts", null, null)
                db.delete("contact_metadata", null, null)
                db.insertOrThrow("contact_metadata", null, ContactsDatabase.metadataValues(owner, ContactsDatabase.DEFAULT_SETTINGS))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        refreshFlows(db, owner)
    }
}

/**
 * The repository's operations by the names its serialized calls use (runSerialized and the
 * others take the mutex and turn exceptions into failures): each gets the access token and the
 * signed-in owner, whose contacts.db it is, and runs the job that does the work.
 */
private suspend fun ContactSyncRepository.withOwner(block: suspend (token: String, owner: String) -> Any?): Any? {
    val owner = sessionManager.signedInUserFlow.value?.id ?: return SyncFailure(app.api.Unauthorized.INSTANCE)
    // The signed-in user's store, even before their first sync.
    dbHelper.openForOwner(owner)
    return when (val session = sessionManager.obtainSession()) {
        is SessionToken -> block(session.token, owner)
        is SessionError -> SyncFailure(session.error as app.core.CachedContact)
        SessionMissing -> SyncFailure(app.api.Unauthorized.INSTANCE)
    }
}

/** Creates a contact from the form: queued encrypted, then posted (ContactSyncAction CREATE). */
suspend fun ContactSyncRepository.create(change: ContactChange): RemoteProfile =
    withOwner { token, owner -> ContactSyncAction(change, this)(token, owner) } as RemoteProfile

/** Deletes a contact at its revision (ContactSyncAction DELETE). */
suspend fun ContactSyncRepository.update(contact: Contact): RemoteProfile =
    withOwner { token, owner -> ContactSyncAction(this, contact)(token, owner) } as RemoteProfile

/** Edits a contact at its revision (ContactUpdateJob). */
suspend fun ContactSyncRepository.applyChange(contact: Contact, change: ContactChange): RemoteProfile =
    withOwner { token, owner -> ContactUpdateJob(change, contact, this)(token, owner) } as RemoteProfile

/**
 * Syncs the signed-in user's contacts: contacts.db is made theirs first (a sign-in as another user
 * starts it over), then ContactSyncJob pushes the queued creates and pulls the changed pages.
 * Null when it went through or no one is signed in, else the reason (SyncLimitReached when more
 * pages remain for the next run).
 */
suspend fun ContactSyncRepository.syncSignedIn(): Any? {
    val owner = sessionManager.signedInUserFlow.value?.id ?: return null
    dbHelper.openForOwner(owner)
    return ContactSyncJob(this).sync()
}

/** Brings contacts.db up to the server (syncSignedIn); null when it went through. */
suspend fun ContactSyncRepository.fetchAll(): ContactError? =
    when (val result = syncSignedIn()) {
        null, app.sync.SyncLimitReached -> null
        is ContactError -> result
        else -> UnexpectedError
    }

/** A contact's screen opened: the contact is brought up to date with the others by a sync. */
@Suppress("UNUSED_PARAMETER")
suspend fun ContactSyncRepository.fetch(id: String): ContactError? = fetchAll()

/**
 * The access token for a contact request: the session manager's current token, refreshed when it
 * is about to expire. A failed refresh gives its reason; no stored session gives SessionMissing.
 */
suspend fun SessionManager.obtainSession(): SessionLookup =
    when (val result = refreshSession()) {
        is SourceSuccess -> (result.value as? String)?.let { SessionToken(it) } ?: SessionMissing
        is SourceValue -> SessionError(result.value ?: app.errors.UnexpectedError)
        SourceEmpty -> SessionMissing
    }

/**
 * The contacts as the home screen's contact actions reach them (CallViewModel.contactsRepository),
 * backed by the repository: a number's contact from the stored contacts, a refresh by a sync, a
 * delete at the contact's revision.
 */
class RepositoryContactsAccess(private val repository: ContactSyncRepository) : ContactsAccess {
    override fun findContact(number: String): Contact? = repository.findByNumber(number)

    override suspend fun refreshContact(contactId: String) {
        repository.fetchContactById(contactId)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteContact(contactId: String): Boolean {
        val contact = (repository.dbHelper.contacts.value as List<Contact>).firstOrNull { it.contactId == contactId }
            ?: return false
        return repository.runSerializedWrite(contact) is SavedResult
    }
}

/*
 * Runs one of two contact operations, chosen when the object is built: a create reuses a matching
 * pending-create row or queues a new encrypted one, then posts it; a delete sends the contact's id
 * and revision to the server and saves the returned record locally. Each secondary constructor
 * sets kind and fills exactly one of request or contact, and each path reads only the field its
 * constructor set. Database writes lock on dbHelper and run inside a transaction.
 */
package app.contacts

import android.content.ContentValues
import app.calling.ApiSuccess
import app.calling.Contact
import app.calling.ContactApi
import app.calling.ContactRequest
import app.calling.Failure
import app.ids.ContactIds

/**
 * The primary constructor is private, so kind always matches the non-null field: CREATE comes with
 * request, and DELETE comes with contact.
 */
internal class ContactSyncAction private constructor(
    private val kind: Int,
    private val repository: ContactSyncRepository,
    private val request: ContactEditorInput?,
    private val contact: Contact?,
) {

    constructor(request: ContactEditorInput, repository: ContactSyncRepository) : this(CREATE, repository, request, null)

    constructor(repository: ContactSyncRepository, contact: Contact) : this(DELETE, repository, null, contact)

    /**
     * Any kind other than CREATE goes to the delete path.
     */
    suspend operator fun invoke(token: String, userId: String): Any? {
        return when (kind) {
            CREATE -> createContact(token, userId)
            else -> deleteContact(token, userId)
        }
    }

    private suspend fun createContact(token: String, userId: String): Any? {
        val create = requireNotNull(request)
        // Empty and Idle both mean no avatar is uploaded; only ReplaceUpload carries bytes to
        // compare or send.
        val upload = when (create.avatar) {
            ContactAvatarChange.Empty, ContactAvatarChange.Idle -> null
            is ContactAvatarChange.ReplaceUpload -> create.avatar.upload
        }
        // Avatars match only when both are absent, or both are present with the same mediaType and
        // the same bytes (contentEquals, since the data are arrays). A pending request that has an
        // avatar never matches a create that has no upload.
        val pending = repository.dbHelper.takePendingCreates(userId)
        // reuse a pending create with the same fields before queueing a new one
        val contactRequest = pending.firstOrNull { pendingContact ->
            pendingContact.displayName == create.displayName &&
                pendingContact.favorite == create.favorite &&
                pendingContact.numbers == create.numbers &&
                (pendingContact.avatar == null && upload == null ||
                    pendingContact.avatar != null && upload != null &&
                    pendingContact.avatar.mediaType == upload.mediaType &&
                    pendingContact.avatar.data.contentEquals(upload.data))
        } ?: repository.pendingQueue.nextId().let { contactId ->
            ContactRequest(contactId, create.displayName, create.favorite, upload, create.numbers).also { newRequest ->
                synchronized(repository.dbHelper) {
                    // An invalid id throws before the transaction begins, so nothing is written.
                    require(ContactIds.isValid(contactId))
                    // The lock on dbHelper and the transaction together keep the count check and
                    // the insert from interleaving with other writers that lock the same object.
                    repository.dbHelper.writableDatabase.let { database ->
                        database.beginTransaction()
                        try {
                            // A row is written only when the stored owner is userId. If this
                            // throws inside try, finally ends the transaction without marking it
                            // successful, so it rolls back.
                            require(ContactsDatabase.readOwnerUserId(database) == userId)
                            // With 4999 queued rows the insert is allowed and makes 5000; with
                            // 5000 rows the require below throws.
                            val count = database.rawQuery("SELECT COUNT(*) FROM pending_contact_creates", null).use { cursor ->
                                check(cursor.moveToFirst())
                                cursor.getInt(0)
                            }
                            // cap on queued creates
                            require(count < 5000)
                            database.insertOrThrow(
                                "pending_contact_creates",
                                null,
                                ContentValues().apply {
                                    put("contact_id", contactId)
                                    // The cipher is given userId and contactId along with the
                                    // encoded request.
                                    put(
                                        "protected_payload",
                                        ContactCipher.encrypt(
                                            userId,
                                            contactId,
                                            ContactsDatabase.encodePendingCreate(newRequest),
                                        ),
                                    )
                                },
                            )
                            // Without this call, endTransaction would roll back the insert.
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    }
                }
            }
        }
        // A newly queued row is committed before this network call.
        return repository.postPendingContact(token, userId, contactRequest)
    }

    private suspend fun deleteContact(token: String, userId: String): Any? {
        val api = repository.api
        val current = requireNotNull(contact)
        val id = current.contactId
        val revision = current.revision
        // A bad id or a revision of 0 throws before any request is sent. The revision goes out as
        // expected_revision.
        require(ContactApi.isUuidV7(id) && revision > 0L)
        return when (
            val result = api.client.send(
                method = "DELETE",
                path = "/api/v1/contacts/$id?expected_revision=$revision",
                bearerToken = token,
                expectedStatus = 200,
                maxBodyBytes = 16384,
                decode = { bytes -> api.decodeContact(id, bytes) },
            )
        ) {
            is Failure -> FailedResult(result.reason as cache.CachedContact)
            is ApiSuccess -> result.value.also { deletedContact ->
                repository.dbHelper.saveContact(userId, deletedContact)
            }.let { deletedContact ->
                SavedResult(deletedContact)
            }
        }
    }

    /**
     * Private tags used only by the constructors and invoke.
     */
    private companion object {
        const val CREATE = 0
        const val DELETE = 1
    }
}

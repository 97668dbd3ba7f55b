/*
 * Keeps a local contact store in step with a remote contact API for one account, using the api
 * client and the database helper. The five suspend wrappers share one mutex, so only one of them
 * runs at a time. Each wrapper moves its work to the IO dispatcher and reports any exception other
 * than cancellation as UnexpectedError. Database writes lock on dbHelper itself, and
 * clearLocalData and postPendingContact both take that lock. syncPendingRequests drains the queued
 * creates through postPendingContact, which stores each accepted reply and drops a queued request
 * when its error is in handledTypes.
 */
package app.contacts

import app.calling.ApiResult
import app.calling.ApiSuccess
import app.calling.Contact
import app.calling.ContactApi
import app.calling.ContactAvatar
import app.calling.ContactAvatarUpload
import app.calling.ContactInfo
import app.calling.ContactSettings
import app.calling.ContactRequest
import app.calling.Failure
import app.errors.ConflictError
import app.errors.ContactError
import app.errors.DuplicateContactError
import app.errors.ForbiddenError
import app.errors.UnexpectedError
import app.errors.ValidationError
import app.phone.normalizePhoneNumber
import app.queue.PendingQueueStore
import app.session2.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Arrays

class ContactSyncRepository(
    val api: ContactApi,
    val sessionManager: SessionManager,
    val dbHelper: ContactsDatabase,
) {
    val pendingQueue = PendingQueueStore()
    val phoneNumberUtil: c8.c_2 = c8.c_2.d()
    val contacts = dbHelper.contacts
    val metadata = dbHelper.metadata
    /**
     * Only the wrappers below take this lock; syncPendingRequests and postPendingContact do not.
     */
    val mutex = Mutex()

    // Posts the pending creates one by one and stops at the first one that does not succeed.
    @Throws(IOException::class)
    suspend fun syncPendingRequests(
        token: String,
        accountId: String,
    ): Any? {
        val pending = dbHelper.takePendingCreates(accountId).iterator()
        while (pending.hasNext()) {
            val result: RemoteProfile = postPendingContact(token, accountId, pending.next())
            // A SyncFailure hands back its error and DuplicateContact maps to
            // DuplicateContactError, so the first failure ends the loop and any later creates stay
            // queued.
            if (result !is CreatedContact) {
                return when (result) {
                    is SyncFailure -> result.error
                    DuplicateContact -> DuplicateContactError
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Null means every queued create was accepted.
        return null
    }

    /**
     * When the reply has no avatar, the result has none even if upload is given. When the reply
     * has an avatar but upload or its data is null, the avatar is kept with null data.
     */
    fun mergeResponseBody(
        contact: Contact,
        upload: ContactAvatarUpload?,
    ): Contact {
        val avatar = contact.avatar
        var data: ByteArray? = null
        var merged: ContactAvatar? = null
        if (avatar != null) {
            if (upload != null) {
                val bytes = upload.data
                if (bytes != null) {
                    // The copy keeps later writes to the upload's array out of the stored contact.
                    data = Arrays.copyOf(bytes, bytes.size)
                }
            }
            merged = ContactAvatar.withData(avatar, data)
        }
        return Contact.withAvatar(contact, merged)
    }

    /**
     * The in-memory values are reset only after the three deletes commit, because an exception
     * from a delete skips the reset.
     */
    fun clearLocalData() {
        synchronized(dbHelper) {
            val db = dbHelper.writableDatabase
            db.beginTransaction()
            try {
                db.delete("pending_contact_creates", null, null)
                db.delete("contacts", null, null)
                db.delete("contact_metadata", null, null)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            dbHelper._contacts.value = emptyList<Contact>()
            dbHelper._metadata.value = ContactsDatabase.DEFAULT_SETTINGS
        }
    }

    /**
     * The mutex is held for the whole IO call, so a second caller suspends until this one returns.
     */
    suspend fun runSerialized(change: ContactChange): RemoteProfile {
        return mutex.withLock { runCatchingOnIo { create(change) } }
    }

    suspend fun runSerializedWrite(contact: Contact): RemoteProfile {
        return mutex.withLock { runCatchingOnIo { update(contact) } }
    }

    /**
     * Unlike runCatchingOnIo, a failure comes back as the bare UnexpectedError rather than wrapped
     * in SyncFailure.
     */
    suspend fun fetchContactById(id: String): ContactError? =
        mutex.withLock {
            try {
                withContext(Dispatchers.IO) { fetch(id) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UnexpectedError
            }
        }

    /**
     * This returns null when normalization against the stored default region fails, when no
     * contact matches, or when two or more contacts share the number. For example, two contacts
     * holding the same normalized number give a list of size 2, and singleOrNull yields null.
     */
    fun findByNumber(number: String): Contact? {
        val normalized = normalizePhoneNumber(number, (dbHelper.metadata.value as ContactSettings).defaultRegion, phoneNumberUtil) ?: return null
        val list = ArrayList<Contact>()
        for (contact in dbHelper.contacts.value as List<Contact>) {
            if (contact.numbers.isEmpty()) continue
            for (entry in contact.numbers as List<ContactInfo>) {
                if (entry.normalized == normalized) {
                    list.add(contact)
                    // A contact that lists the number twice is added once, so it does not look
                    // like an ambiguous match.
                    break
                }
            }
        }
        return list.singleOrNull()
    }

    suspend fun runCatchingOnIo(block: suspend () -> RemoteProfile): RemoteProfile {
        return try {
            // Cancellation is rethrown so it still stops the coroutine instead of turning into a
            // SyncFailure.
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncFailure(UnexpectedError)
        }
    }

    suspend fun postPendingContact(
        token: String,
        accountId: String,
        request: ContactRequest,
    ): RemoteProfile {
        ContactApi.validateContact(request)
        val result =
            api.client.send(
                "POST",
                "/api/v1/contacts",
                ContactApi.toJson(request, null),
                token,
                201,
                listOf(200),
                16384,
            ) { body -> api.decodeContact(request.contactId, body) } as ApiResult<*>
        // Every failure returns SyncFailure. Only reasons in handledTypes delete the queued row,
        // and other failures leave it for the next sync.
        if (result is Failure) {
            if (result.reason in handledTypes) {
                synchronized(dbHelper) {
                    val db = dbHelper.writableDatabase
                    // Nothing is deleted unless the stored owner equals accountId; a mismatch
                    // throws IllegalArgumentException.
                    if (ContactsDatabase.readOwnerUserId(db) != accountId) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    dbHelper.writableDatabase.delete("pending_contact_creates", "contact_id = ?", arrayOf(request.contactId))
                }
            }
            return SyncFailure(result.reason)
        }
        if (result is ApiSuccess) {
            val contact = result.value as Contact
            // The reply must carry the requested contactId. A different id falls through to the
            // IllegalArgumentException below.
            if (contact.contactId == request.contactId) {
                val merged = mergeResponseBody(contact, request.avatar)
                synchronized(dbHelper) {
                    val db = dbHelper.writableDatabase
                    db.beginTransaction()
                    try {
                        // The owner check runs inside the transaction, so a mismatch ends it
                        // without marking it successful and nothing is written.
                        if (ContactsDatabase.readOwnerUserId(db) != accountId) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        dbHelper.writeContact(db, accountId, merged)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    // This runs after the transaction has ended but still under the dbHelper lock.
                    dbHelper.refreshFlows(db, accountId)
                }
                return CreatedContact(contact)
            }
            throw IllegalArgumentException("Failed requirement.")
        } else {
            // A result that is neither Failure nor ApiSuccess is not handled and throws.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This follows the same pattern as fetchContactById, but runs fetchAll under the mutex.
     */
    suspend fun refreshAll(): ContactError? =
        mutex.withLock {
            try {
                withContext(Dispatchers.IO) { fetchAll() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UnexpectedError
            }
        }

    suspend fun applyContactChange(
        contact: Contact,
        change: ContactChange,
    ): RemoteProfile {
        // The change is applied under the same mutex and wrapping as runSerialized.
        return mutex.withLock { runCatchingOnIo { applyChange(contact, change) } }
    }

    companion object {
        // Errors after which a pending create is dropped instead of being kept for a retry.
        val handledTypes: Set<ContactError> =
            setOf(ValidationError, ForbiddenError, ConflictError)
    }
}

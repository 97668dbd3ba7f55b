package app.contacts

import app.calling.Contact
import app.calling.Failure

/**
 * The contact sync cluster's names for the contact types (ContactSyncRepository, ContactSyncJob,
 * ContactUpdateJob, ContactSyncAction and the call2 coroutines that call them).
 */

/** A contact operation's outcome: CreatedContact, SyncFailure, DuplicateContact, SavedResult, FailedResult. */
typealias RemoteProfile = Handler2

/** A pending create the server took: the contact as it came back (cached with its avatar bytes). */
class CreatedContact(val contact: Contact) : Handler2 {
    override fun toString(): String = "CreatedContact(contact=$contact)"
}

/** A pending create the server refused, or an exception while it ran. */
class SyncFailure(val error: app.core.CachedContact) : Handler2 {
    override fun equals(other: Any?): Boolean = other is SyncFailure && other.error == error
    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String = "SyncFailure(error=$error)"
}

/** The server has another contact under the pending create's id. */
object DuplicateContact : Handler2

/** The form's values, as an edit (ContactUpdateJob) and as a change (the repository's calls). */
typealias ContactEdit = ContactEditorInput
typealias ContactChange = ContactEditorInput

/** An update's outcomes are the save outcomes: the contact as stored, or the reason. */
typealias ContactUpdated = SavedResult

fun UpdateFailed(reason: app.core.CachedContact): FailedResult = FailedResult(reason as cache.CachedContact)

/** A failed request's reason as the contact jobs read it. */
val Failure.error: app.core.CachedContact
    get() = reason

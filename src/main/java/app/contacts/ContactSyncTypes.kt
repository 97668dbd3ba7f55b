package app.contacts

import app.calling.Contact
import app.calling.ContactAvatarUpload
import app.calling.Failure
import app.session.SessionError
import app.session.SessionLookup
import app.session.SessionMissing
import app.session.SessionToken
import app.session2.SessionManager
import app.session2.SourceEmpty
import app.session2.SourceSuccess
import app.session2.SourceValue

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

/**
 * What a contact form does with the avatar (ContactEditorInput.avatar): Idle leaves it as it is
 * (an edit keeps it), Empty has none (an edit removes it), ReplaceUpload sends new bytes. DrawHelper
 * is the first commit's Java name of the same choice.
 */
sealed interface ContactAvatarChange : DrawHelper {
    object Empty : ContactAvatarChange {
        override fun toString(): String = "Empty"
    }

    object Idle : ContactAvatarChange {
        override fun toString(): String = "Idle"
    }

    class ReplaceUpload(val upload: ContactAvatarUpload) : ContactAvatarChange {
        override fun equals(other: Any?): Boolean = other is ReplaceUpload && other.upload == upload
        override fun hashCode(): Int = upload.hashCode()
        override fun toString(): String = "Replace(upload=$upload)"
    }
}

/** The avatar choice under the name the call2 coroutines pass it by. */
typealias ContactAvatar = ContactAvatarChange

/** The avatar kinds under ContactUpdateJob's names. */
typealias KeepAvatar = ContactAvatarChange.Idle
typealias RemoveAvatar = ContactAvatarChange.Empty
typealias ReplaceAvatar = ContactAvatarChange.ReplaceUpload

/** The form's values, as an edit (ContactUpdateJob) and as a change (the repository's calls). */
typealias ContactEdit = ContactEditorInput
typealias ContactChange = ContactEditorInput

/** An update's outcomes are the save outcomes: the contact as stored, or the reason. */
typealias ContactUpdated = SavedResult

fun UpdateFailed(reason: app.core.CachedContact): FailedResult = FailedResult(reason as cache.CachedContact)

/** A failed request's reason as the contact jobs read it. */
val Failure.error: app.core.CachedContact
    get() = reason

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

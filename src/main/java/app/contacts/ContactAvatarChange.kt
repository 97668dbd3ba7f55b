package app.contacts

import app.calling.ContactAvatarUpload

/**
 * What a contact form does with the avatar (ContactEditorInput.avatar): Idle leaves it as it is
 * (an edit keeps it), Empty has none (an edit removes it), ReplaceUpload sends new bytes. DrawHelper
 * and Busy are the first commit's Java names of the same choice.
 */
sealed interface ContactAvatarChange : DrawHelper, Busy {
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

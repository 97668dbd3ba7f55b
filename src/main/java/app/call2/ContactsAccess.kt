package app.call2

import app.calling.Contact

/**
 * The contacts as the home screen's contact actions reach them (ActionLambda cases 20, 22, 24, 26:
 * open, delete, open-or-create, name of a number). ContactSyncRepository does this work
 * (findByNumber, the contact requests); until AppComponent hands it in, [NONE] knows no contact.
 */
interface ContactsAccess {
    /** The one contact with this number, or null (none, or several share it). */
    fun findContact(number: String): Contact?

    /** Fetches a contact again when its screen opens. */
    suspend fun refreshContact(contactId: String)

    /** Deletes a contact; false when it was not deleted. */
    suspend fun deleteContact(contactId: String): Boolean

    companion object {
        @JvmField
        val NONE: ContactsAccess = object : ContactsAccess {
            override fun findContact(number: String): Contact? = null
            override suspend fun refreshContact(contactId: String) = Unit
            override suspend fun deleteContact(contactId: String): Boolean = false
        }
    }
}

/**
 * Opens an MMS attachment in another app (ActionLambda case 18); a failure throws, and the screen
 * then says the attachment cannot be opened. Until AppComponent hands in the media store, [NONE]
 * fails every open.
 */
fun interface AttachmentOpener {
    fun openAttachment(userId: String, message: app.calling.MmsMessage, part: app.calling.MmsPart)

    companion object {
        @JvmField
        val NONE: AttachmentOpener = AttachmentOpener { _, _, _ -> throw IllegalStateException("no media store") }
    }
}

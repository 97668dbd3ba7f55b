package app.ids

import app.calling.ContactApi

/** Contact ids: a contact_id is a canonical lowercase UUIDv7 (ContactApi's rule). */
object ContactIds {
    fun isValid(id: String): Boolean = ContactApi.isUuidV7(id)
}

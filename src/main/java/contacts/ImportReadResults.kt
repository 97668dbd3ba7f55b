package contacts

/**
 * Reading the phone's address book for an import was refused: READ_CONTACTS is not granted (or the
 * provider threw a SecurityException). The contacts tab asks for the permission again. An object,
 * as the first commit's ContactSyncCoroutine compares it (there named app.contacts.Busy).
 */
object NoPermissionResult : app.contacts.NotificationHelper {
    override fun toString(): String = "NoPermission"
}

/**
 * The phone's address book could not be read for an import (no cursor, or the provider failed):
 * nothing to choose from; the contacts tab says so. An object, as ContactSyncCoroutine compares it
 * (there named app.contacts.Unreadable).
 */
object EmptyContacts : app.contacts.NotificationHelper {
    override fun toString(): String = "Unreadable"
}

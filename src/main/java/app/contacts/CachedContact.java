package app.contacts;

/**
 * The app's failure reason at its widest: every other CachedContact name extends this one, so any
 * failure, whatever name it was read under, can be stored here (the notification reconciliations'
 * failure fields, FailedWithReason). Failure singletons implement app.errors.CachedContact, which
 * extends every name.
 *
 * ContactSyncRepository.kt (same package) also constructs CachedContact(contact) as a synced-contact
 * result; that is a different type under the same name and needs its own name there.
 */
public interface CachedContact {
}

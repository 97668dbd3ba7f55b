package app.errors;

/**
 * The app's failure reason: a sealed set of singletons (NetworkError, SyncDone, ContactsResult,
 * NotFound, Timeout, TlsFailure, ...) that the first commit names under several packages, each
 * with its own CachedContact name. This interface extends every one of those names, and every
 * failure singleton, in whatever package, implements this one, so a failure object passes every
 * caller (a field typed core.CachedContact, a cast to app.cache.CachedContact, a Kotlin
 * parameter typed app.callerrors.CachedContact).
 * (app.contacts.CachedContact is not one of them: there it is ContactSyncRepository's synced-contact
 * result.)
 */
public interface CachedContact extends app.cache.CachedContact, app.failures.CachedContact,
        app.network.CachedContact, cache.CachedContact, contacts.CachedContact,
        app.contactcache.CachedContact, core.CachedContact, app.core.CachedContact,
        failure.CachedContact, k8.CachedContact, app.callerrors.CachedContact, failures.CallFailure {
}

package failure;

/**
 * The app's failure reason (a sealed set of singletons such as NetworkError, SyncDone, NotFound)
 * under the name this package's callers use. Every name of it is an interface and every failure
 * object implements app.errors.CachedContact, which extends all of them, so one failure object
 * passes every caller.
 */
public interface CachedContact extends app.contacts.CachedContact {
}

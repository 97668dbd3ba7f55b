package app.core;

/**
 * The app's failure reason (a sealed set of singletons such as NetworkError, SyncDone, NotFound)
 * under the name this package's callers use. Every name of it is an interface and every failure
 * object implements app.errors.CachedContact, which extends all of them, so one failure object
 * passes every caller.
 * CallController2 passes an ApiResult failure's reason on as app.callerrors.CachedContact.
 */
public interface CachedContact extends app.callerrors.CachedContact {
}

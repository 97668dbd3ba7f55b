package k8;

/**
 * The app's failure reason (a sealed set of singletons such as NetworkError, SyncDone, NotFound)
 * under the name this package's callers use. Every name of it is an interface and every failure
 * object implements app.errors.CachedContact, which extends all of them, so one failure object
 * passes every caller.
 * MmsPartCache hands its failure to MediaState (core.CachedContact), hence the parent.
 */
public interface CachedContact extends core.CachedContact {
}

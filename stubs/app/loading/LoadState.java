// Stand-in under the app name app.loading.LoadState: the type of a local that
// app.core2.IoDispatcher.configureFirebase's continuation (app.notifications.SyncLoadContinuation) saves.
package app.loading;

/**
 * Stand-in under the name app.loading.LoadState: SyncLoadContinuation keeps a field of this type
 * for configureFirebase's suspended state (the Kotlin compiler saves that state itself, so the
 * field is never written). No caller reads a member of it.
 */
public class LoadState {
}

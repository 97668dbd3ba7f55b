// Stand-in for Compose's SnapshotStateObserver under the renamed name g1.StateObserver.
package g1;

/** Records the scopes it observes reads for; clear(scope) is unregister, dispose stops it. */
public class StateObserver {
    public final java.util.Set<Object> scopes = new java.util.HashSet<>();
    public boolean disposed;

    public void unregister(Object scope) {
        scopes.remove(scope);
    }

    public void dispose() {
        scopes.clear();
        disposed = true;
    }
}

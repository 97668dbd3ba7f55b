// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap under the renamed name
// bitset.BitSetState: the current scope (owner), its read token (size), the reads of the current
// scope (cache) and, per scope, the values it read (map); record notes one read.
package bitset;

import java.util.LinkedHashMap;
import java.util.Map;

public class BitSetState {
    /** Scope to its reads (scopeToValues). */
    public static final class ScopeReads {
        public final Map<Object, collection.MutableIndexList> byScope = new LinkedHashMap<>();

        public void set(Object scope, collection.MutableIndexList reads) {
            byScope.put(scope, reads);
        }
    }

    public Object owner;
    public int size;
    public collection.MutableIndexList cache;
    public final ScopeReads map = new ScopeReads();
    /** Value to the scopes that read it (valueToScopes). */
    public final Map<Object, java.util.Set<Object>> readers = new LinkedHashMap<>();

    public BitSetState(Object owner) {
        this.owner = owner;
    }

    /** recordRead(value, token, scope, reads). */
    public void record(Object value, int token, Object scope, collection.MutableIndexList reads) {
        reads.set(value, token);
        readers.computeIfAbsent(value, k -> new java.util.LinkedHashSet<>()).add(scope);
    }
}

// Stand-in for kotlin.collections.EmptyMap under the renamed name collections.EmptyViewStateMap.
package collections;

import java.util.Map;

/** Kotlin's empty read-only map. */
@SuppressWarnings("rawtypes")
public final class EmptyViewStateMap {
    public static final d9.u_2 INSTANCE = d9.u_2.d;

    private EmptyViewStateMap() {
    }
}

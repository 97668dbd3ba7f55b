// Stand-in for kotlin.collections.EmptySet under the renamed name collections.EmptySet.
package collections;

import java.util.Set;

/** Kotlin's empty read-only set under each field name the callers use. */
@SuppressWarnings("rawtypes")
public final class EmptySet {
    public static final d9.v_2 INSTANCE = d9.v_2.d;
    public static final d9.v_2 EMPTY = INSTANCE;

    private EmptySet() {
    }
}

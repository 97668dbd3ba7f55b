// Stand-in for kotlin.collections.EmptyList under the renamed name collections.EmptyList.
package collections;

import java.util.List;

/** Kotlin's empty read-only list under each field name the callers use. */
@SuppressWarnings("rawtypes")
public final class EmptyList {
    public static final d9.t_2 INSTANCE = d9.t_2.d;
    public static final d9.t_2 EMPTY = INSTANCE;
    public static final d9.t_2 instance = INSTANCE;

    private EmptyList() {
    }
}

// Stand-in for kotlin.collections.EmptyList under the renamed name collect.EmptyItems.
package collect;

/** Kotlin's empty read-only list (the same object as collections.EmptyList.INSTANCE). */
public final class EmptyItems {
    public static final d9.t_2 INSTANCE = d9.t_2.d;

    private EmptyItems() {
    }
}

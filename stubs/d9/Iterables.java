// Stand-in for kotlin.collections.CollectionsKt under the renamed name d9.Iterables (same helpers as collections.Iterables).
package d9;

/** The renamed twin of collections.Iterables. */
public class Iterables extends collections.Iterables {
    protected Iterables() {
    }
}

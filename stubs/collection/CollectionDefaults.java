// Stand-in for a collection default read only for its side effect under the renamed holder
// collection.CollectionDefaults.
package collection;

public final class CollectionDefaults {
    /** The unassigned marker. */
    public static final int MARKER = -1;

    private CollectionDefaults() {
    }
}

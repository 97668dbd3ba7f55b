// Stand-in for kotlin.collections.builders.ListBuilder under the renamed name lists.GrowableList (one type with e9.c_2).
package lists;

/** A list builder's list; the most derived of the list builder names, so it passes as every one. */
public class GrowableList<E> extends ItemList<E> {
    public GrowableList() {
    }
}

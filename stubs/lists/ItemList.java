// Stand-in for kotlin.collections.builders.ListBuilder under the renamed name lists.ItemList (one type with e9.c_2).
package lists;

/** A list builder's list. */
public class ItemList<E> extends builders.ListBuilder<E> {
    public ItemList() {
    }
}

// Stand-in for kotlin.collections.builders.ListBuilder.Itr under the renamed name lists.ListCursor (one type with e9.a_2).
package lists;

/** The list iterator of a list builder. */
public interface ListCursor extends e9.a_2 {
}

// Stand-in for kotlin.collections.builders.ListBuilder under the renamed name builders.ListBuilder (one type with e9.c_2).
package builders;

/** The renamed twin of e9.ListBuilder. */
public class ListBuilder<E> extends e9.ListBuilder<E> {
    public ListBuilder() {
    }
}

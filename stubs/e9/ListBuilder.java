// Stand-in for kotlin.collections.builders.ListBuilder under the renamed name e9.ListBuilder (one type with e9.c_2).
package e9;

/** The renamed twin of e9.c_2. */
public class ListBuilder<E> extends c_2<E> {
    public ListBuilder() {
    }

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}

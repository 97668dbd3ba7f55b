// Stand-in for androidx.collection's HashMap wrapper (Room's relation map) under the renamed name
// collection.ListMultiMap: an id to its loaded list.
package collection;

public class ListMultiMap extends java.util.LinkedHashMap<Object, Object> {
    public ListMultiMap(int initialCapacity) {
        super(Math.max(initialCapacity, 16));
    }
}

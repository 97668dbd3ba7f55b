// Stand-in for androidx.collection's MutableObjectIntMap under the renamed name
// collection.MutableIndexList (a value to an int token).
package collection;

public class MutableIndexList {
    public final java.util.LinkedHashMap<Object, Integer> values = new java.util.LinkedHashMap<>();

    public void set(Object key, int value) {
        values.put(key, value);
    }
}

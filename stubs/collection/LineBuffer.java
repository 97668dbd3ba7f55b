// Stand-in for androidx.collection's MutableLongIntMap (selectable id to slot) under the renamed name
// collection.LineBuffer.
package collection;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.collection's MutableLongIntMap under the renamed name collection.LineBuffer. */
public class LineBuffer {
    public final Map<Long, Integer> entries;

    public LineBuffer(int initialCapacity) {
        this.entries = new HashMap<>(Math.max(initialCapacity, 1));
    }
}

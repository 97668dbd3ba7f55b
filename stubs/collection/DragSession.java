// Stand-in for androidx.collection's LongObjectMap (sub-selections by selectable id) under the renamed
// name collection.DragSession.
package collection;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.collection's LongObjectMap under the renamed name collection.DragSession. */
public class DragSession {
    public final Map<Long, Object> entries = new LinkedHashMap<>();
}

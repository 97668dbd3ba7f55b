// Stand-in for Compose foundation's SelectionRegistrarImpl under its obfuscated name m0.i1_2.
package m0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Compose foundation's SelectionRegistrarImpl under its obfuscated name m0.i1_2: it
 * hands out selectable ids (d, the next id) and keeps the current sub-selections by selectable id.
 * Nothing is selected here, so subselections stays empty.
 */
public class i1_2 {
    public final AtomicLong d = new AtomicLong(1);
    public final Map<Long, Object> subselections = new ConcurrentHashMap<>();
}

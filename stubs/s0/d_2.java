// Stand-in for Compose's ScatterSetWrapper (a java.util.Set view of a ScatterSet) under its obfuscated name s0.d_2.
package s0;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Compose's ScatterSetWrapper under its obfuscated name s0.d_2: a read-only Set over the scatter set d. */
public class d_2 extends AbstractSet<Object> {
    public final j.q0_2 d;

    public d_2(j.q0_2 set) {
        this.d = set;
    }

    @Override
    public boolean contains(Object element) {
        return d.contains(element);
    }

    @Override
    public int size() {
        return d.size();
    }

    @Override
    public Iterator<Object> iterator() {
        // the occupied slots of the table: a metadata byte below 128
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < d.b.length; i++) {
            if (((d.a[i >> 3] >> ((i & 7) * 8)) & 0xffL) < 128L) {
                items.add(d.b[i]);
            }
        }
        return items.iterator();
    }
}

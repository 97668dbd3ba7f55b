// Stand-in for Compose's StateListIterator (the iterator of a SnapshotStateList) under its obfuscated name f1.e0_2.
package f1;

import java.util.Iterator;

/** Stand-in for Compose's StateListIterator under its obfuscated name f1.e0_2: it walks the list it was made over. */
public class e0_2 implements Iterator<Object> {
    private final Iterator<?> items;

    public e0_2(Iterator<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}

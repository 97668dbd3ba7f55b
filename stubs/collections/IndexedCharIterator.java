// Stand-in for kotlin.collections.IndexingIterator under the renamed name collections.IndexedCharIterator.
package collections;

import java.util.Iterator;

/** Gives each element of source with its index as an IndexedChar; also a d9.y_2. */
public class IndexedCharIterator extends d9.y_2 {
    public final Iterator<?> source;
    private int position;

    public IndexedCharIterator(Iterator<?> source) {
        super(source);
        this.source = source;
    }

    @Override
    public Object next() {
        return new IndexedChar(position++, source.next());
    }
}

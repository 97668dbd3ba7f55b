// Stand-in for kotlin.collections.IndexingIterator under the renamed name collections.IndexedCharsIterator.
package collections;

import java.util.Iterator;

/** The same iterator as IndexedCharIterator; some callers read its source as delegate. */
public class IndexedCharsIterator extends IndexedCharIterator {
    public final Iterator<?> delegate;

    public IndexedCharsIterator(Iterator<?> source) {
        super(source);
        this.delegate = source;
    }
}

// Stand-in for kotlin.collections.IndexingIterable (withIndex of a CharSequence) under the renamed name collections.IndexedChars.
package collections;

import java.util.Iterator;

/** withIndex(): iterating gives IndexedChar values through an IndexedCharsIterator. */
public class IndexedChars implements Iterable<Object> {
    private final CharSequence text;

    public IndexedChars(CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator<Object> iterator() {
        return new IndexedCharsIterator(kotlin.text.StringsKt.iterator(text));
    }
}

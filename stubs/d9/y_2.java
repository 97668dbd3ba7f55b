// Stand-in for kotlin.collections.IndexingIterator under its obfuscated name d9.y_2.
package d9;

import java.util.Iterator;

/** Iterates a source iterator (e) giving each element with its index as a d9.w_2. */
public class y_2 implements Iterator<Object> {
    public final Iterator<?> e;
    private int index;

    public y_2(Iterator<?> source) {
        this.e = source;
    }

    @Override
    public boolean hasNext() {
        return e.hasNext();
    }

    @Override
    public Object next() {
        return new w_2(index++, e.next());
    }
}

// Stand-in for kotlin.sequences.TransformingSequence under its obfuscated name y9.n_2.
package y9;

import java.util.Iterator;

/** map: each element of the source sequence through transform. */
public final class n_2 implements h_2 {
    private final kotlin.sequences.Sequence<?> source;
    private final kotlin.jvm.functions.Function1<Object, ?> transform;

    @SuppressWarnings("unchecked")
    public n_2(kotlin.sequences.Sequence<?> source, kotlin.jvm.functions.Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> items = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(items.next());
            }
        };
    }
}

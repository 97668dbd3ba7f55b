// Stand-in for kotlin.collections.IndexingIterable under its obfuscated name d9.x_2.
package d9;

import java.util.Iterator;

/** withIndex(): iterating gives d9.w_2 values through a d9.y_2. */
public final class x_2 implements Iterable<Object> {
    private final kotlin.jvm.functions.Function0<? extends Iterator<?>> source;

    public x_2(kotlin.jvm.functions.Function0<? extends Iterator<?>> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return new y_2(source.invoke());
    }
}

package app.common;

import java.util.List;

/**
 * The key lambda that LazyListScope.items(list, key) builds inline: the key of the item at an
 * index is key(items[index]). kind is the lambda's number in its class and changes nothing here.
 */
public class IndexedLambda implements q9.l_2 {
    public final int kind;
    public final Object key;
    public final List items;

    public IndexedLambda(int kind, Object key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object index) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) this.key).invoke(this.items.get(((Number) index).intValue()));
    }
}

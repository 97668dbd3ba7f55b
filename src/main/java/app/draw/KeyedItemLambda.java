package app.draw;

import java.util.List;

/**
 * The key lambda of LazyListScope.items(list, key) under the name ListBuilderAction uses: the key
 * of the item at an index is key(items[index]) (one type with app.common.IndexedLambda).
 */
public final class KeyedItemLambda extends app.common.IndexedLambda {
    public KeyedItemLambda(int kind, Object key, List items) {
        super(kind, key, items);
    }
}

package app.call2;

import java.util.List;

/**
 * The content type lambda that LazyListScope.items(list) builds inline when no content type is
 * given: the item at the index is read (an index out of range fails here) and its type is null.
 */
public final class ItemTypeLambda implements q9.l_2 {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}

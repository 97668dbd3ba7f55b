// Helper of the lazy-list stand-in (LazyColumn, LazyRow; not a library class): the LazyListScope that collects the items of a list's content lambda, and the...
package w;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Helper of the lazy-list stand-in (LazyColumn, LazyRow; not a library class): the LazyListScope
 * that collects the items of a list's content lambda, and the list itself, which composes every
 * item (nothing is off screen here) inside a LazyColumn node.
 */
public final class LazyListContent implements lazy.TransactionRunner {
    private static final class Item {
        final int count;
        final Object key;
        final Object content;
        final boolean indexed;

        Item(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    private final List<Item> items = new ArrayList<>();

    @Override
    public void c(Object key, Object contentType, Object content) {
        items.add(new Item(1, key, content, false));
    }

    @Override
    public void b(int count, Object key, Object contentType, Object itemContent) {
        items.add(new Item(count, key, itemContent, true));
    }

    /** LazyColumn/LazyRow: runs the list's content lambda, then every item, in one node. */
    @SuppressWarnings("unchecked")
    public static void compose(String kind, Object modifier, Object content, app.ui.Composer composer) {
        LazyListContent scope = new LazyListContent();
        if (content instanceof Function1) {
            ((Function1<Object, Object>) content).invoke(scope);
        }
        o0.Slots.container(kind, modifier, () -> {
            int position = 0;
            for (Item item : scope.items) {
                for (int index = 0; index < item.count; index++, position++) {
                    Object key = position;
                    if (item.key instanceof Function1 && item.indexed) {
                        key = ((Function1<Object, Object>) item.key).invoke(index);
                    } else if (item.key != null && !item.indexed) {
                        key = item.key;
                    }
                    composer.startMovableGroup(207, key);
                    if (item.indexed && item.content instanceof Function4) {
                        ((Function4<Object, Object, Object, Object, Object>) item.content)
                                .invoke(d_2.INSTANCE, index, composer, 0);
                    } else if (item.content instanceof Function3) {
                        ((Function3<Object, Object, Object, Object>) item.content).invoke(d_2.INSTANCE, composer, 0);
                    }
                    composer.endMovableGroup();
                }
            }
        });
    }
}

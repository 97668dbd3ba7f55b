// Stand-in for kotlin.collections.builders.ListBuilder under its obfuscated name e9.c_2.
package e9;

import java.util.ListIterator;

/**
 * The list buildList fills (Kotlin's own is final and internal, so this is an ArrayList). Its list
 * iterators are e9.a_2 / lists.ListCursor, as the decompiled code casts them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2<E> extends java.util.ArrayList<E> {
    public c_2() {
    }

    public c_2(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ListIterator<E> listIterator() {
        return (ListIterator) new Cursor<>(super.listIterator());
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return (ListIterator) new Cursor<>(super.listIterator(index));
    }

    /** A list iterator that hands on to ArrayList's. */
    @SuppressWarnings("unchecked")
    static final class Cursor<E> implements lists.ListCursor {
        private final ListIterator<E> iterator;

        Cursor(ListIterator<E> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return iterator.next();
        }

        @Override
        public boolean hasPrevious() {
            return iterator.hasPrevious();
        }

        @Override
        public Object previous() {
            return iterator.previous();
        }

        @Override
        public int nextIndex() {
            return iterator.nextIndex();
        }

        @Override
        public int previousIndex() {
            return iterator.previousIndex();
        }

        @Override
        public void remove() {
            iterator.remove();
        }

        @Override
        public void set(Object value) {
            iterator.set((E) value);
        }

        @Override
        public void add(Object value) {
            iterator.add((E) value);
        }
    }
}

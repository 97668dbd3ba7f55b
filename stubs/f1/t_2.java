// Stand-in for Compose's SnapshotStateList under its obfuscated name f1.t_2: the lowest of its names (it extends the runtime stand-in's...
package f1;

/**
 * Stand-in for Compose's SnapshotStateList under its obfuscated name f1.t_2: the lowest of its
 * names (it extends the runtime stand-in's androidx.compose.runtime.snapshots.SnapshotStateList).
 */
public class t_2 extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
    /** Its list iterator, as the decompiled code casts it (e9.a_2: SubmitDraftAction). */
    @Override
    public java.util.ListIterator<Object> listIterator() {
        java.util.ListIterator<Object> items = super.listIterator();
        return new e9.a_2() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return items.next();
            }

            @Override
            public boolean hasPrevious() {
                return items.hasPrevious();
            }

            @Override
            public Object previous() {
                return items.previous();
            }

            @Override
            public int nextIndex() {
                return items.nextIndex();
            }

            @Override
            public int previousIndex() {
                return items.previousIndex();
            }

            @Override
            public void remove() {
                items.remove();
            }

            @Override
            public void set(Object element) {
                items.set(element);
            }

            @Override
            public void add(Object element) {
                items.add(element);
            }
        };
    }
}

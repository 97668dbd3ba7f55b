package snapshots;

import app.ui.Composer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's SnapshotStateList (mutableStateListOf) under the name
 * snapshots.SnapshotStateList: a list whose reads during composition are recorded and whose
 * changes recompose the readers.
 */
public class SnapshotStateList extends AbstractList<Object> implements runtime.StateReaders {
    /**
     * Changes land in one shared list, seen at once everywhere, unlike Compose, which keeps a
     * change inside its snapshot until applied.
     */
    private final List<Object> items = Collections.synchronizedList(new ArrayList<>());
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    @Override
    public Object get(int index) {
        Composer.recordRead(this);
        return items.get(index);
    }

    @Override
    public int size() {
        Composer.recordRead(this);
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }

    private void changed() {
        modCount++;
        runtime.SnapshotMutableState.notifyReaders(readers);
    }

    @Override
    public void addReader(Composer composer) {
        readers.add(composer);
    }
}

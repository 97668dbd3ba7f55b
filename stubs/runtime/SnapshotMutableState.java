package runtime;

import app.ui.Composer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf): one value, plain (no
 * snapshots). Every composer that reads it during composition is told when it changes, and its
 * ComposeView recomposes on the main looper. It implements every MutableState name the code uses.
 */
public class SnapshotMutableState implements app.ui.g2_2, androidx.compose.runtime.MutableState<Object>,
        app.ui.ComposerStateValue, runtime.State<Object>, runtime.HandleState, state.MutableStateValue,
        StateReaders {
    private volatile Object value;
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!Objects.equals(old, newValue)) {
            notifyReaders(readers);
        }
    }

    /** Sets the value without recomposing (rememberUpdatedState's write during composition). */
    public void setQuietly(Object newValue) {
        value = newValue;
    }

    @Override
    public void addReader(Composer composer) {
        readers.add(composer);
    }

    /** Tells each reading composer to recompose. */
    public static void notifyReaders(Set<Composer> readers) {
        List<Composer> copy;
        synchronized (readers) {
            copy = new ArrayList<>(readers);
        }
        for (Composer c : copy) {
            c.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

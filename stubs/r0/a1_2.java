/*
 * Keeps one volatile int, without Compose's snapshots; only a changed value notifies the weakly
 * held reading composers.
 */
package r0;

import app.ui.Composer;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for Compose's MutableIntState (mutableIntStateOf) under its obfuscated name r0.a1_2. */
public class a1_2 implements runtime.StateReaders, androidx.compose.runtime.MutableIntState {
    private volatile int value;
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public a1_2(int value) {
        this.value = value;
    }

    /** getIntValue. */
    public int g() {
        Composer.recordRead(this);
        return value;
    }

    /** setIntValue. */
    public void h(int newValue) {
        int old = value;
        value = newValue;
        if (old != newValue) {
            runtime.SnapshotMutableState.notifyReaders(readers);
        }
    }

    @Override
    public int getIntValue() {
        return g();
    }

    @Override
    public void setIntValue(int value) {
        h(value);
    }

    @Override
    public void addReader(Composer composer) {
        readers.add(composer);
    }
}

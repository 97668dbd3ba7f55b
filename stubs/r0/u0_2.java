package r0;

/**
 * Stand-in for Compose's MutableState under its obfuscated name r0.u0_2: the highest of the
 * MutableState names (app.ui.u0_2, r0.d1_2, app.ui.MutableState and
 * androidx.compose.runtime.MutableState extend it in that order), so a state of any of those
 * names passes where this one is asked for. The decompiled code uses it raw (getValue gives
 * Object). runtime.SnapshotMutableState implements them all.
 */
public interface u0_2<T> extends g2_2, app.ui.State<T> {
    @Override
    T getValue();

    void setValue(T value);
}

package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose runtime's top-level functions under the name app.ui.ComposeEffects (the
 * readable twin of r0.p_2): Updater.set and its no-op siblings, updateChangedFlags,
 * mutableStateOf, derivedStateOf, rememberUpdatedState, LaunchedEffect, DisposableEffect and
 * rememberCoroutineScope's scope.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** Updater.set(composer, value, setter): applies the value to the node just made. */
    public static void set(Object value, Object setter, Composer composer) {
        composer.applyNodeSetter(value, setter);
    }

    /** Updater.init / SetCompositeKeyHash: nothing to apply on the plain tree. */
    public static void applyKeyHash(Composer composer, Object block) {
    }

    public static void applyModifier(Composer composer, Object block) {
    }

    public static void setCompositeKey(Composer composer, Object block) {
    }

    public static void setModifier(Composer composer, Object block) {
    }

    public static void update(Composer composer, Object block) {
    }

    public static void reconcile(Composer composer, Object block) {
    }

    public static void updateProperty(int group, Object property, Composer composer) {
    }

    public static void updateModifier(Composer composer, Object modifier) {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static runtime.SnapshotMutableState mutableStateOf(Object value) {
        return new runtime.SnapshotMutableState(value);
    }

    public static runtime.SnapshotMutableState stateOf(Object value) {
        return new runtime.SnapshotMutableState(value);
    }

    /** derivedStateOf(calculation): recalculated on each read. */
    public static runtime.DerivedState derivedStateOf(Object calculation) {
        return new runtime.DerivedState(calculation);
    }

    /** rememberUpdatedState(value): a remembered state set to the latest value on each pass. */
    public static runtime.SnapshotMutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        runtime.SnapshotMutableState state;
        if (remembered instanceof runtime.SnapshotMutableState) {
            state = (runtime.SnapshotMutableState) remembered;
        } else {
            state = new runtime.SnapshotMutableState(value);
            composer.updateRememberedValue(state);
        }
        state.setQuietly(value);
        return state;
    }

    public static void launchedEffect(Object key, Object block, Composer composer) {
        runtime.Effects.launchedEffect(new Object[] {key}, block, composer);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        runtime.Effects.disposableEffect(new Object[] {key}, effect, composer);
    }

    /** The scope of rememberCoroutineScope (the caller remembers it). */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return runtime.Effects.newScope();
    }
}

package r0;

import app.ui.Composer;

/**
 * Stand-in for Compose runtime's top-level functions under the obfuscated name r0.p_2
 * (Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect, ...).
 */
public final class p_2 {
    private p_2() {
    }

    /** updateChangedFlags. */
    public static int B(int flags) {
        return flags;
    }

    /** mutableStateOf(value). */
    public static runtime.SnapshotMutableState s(Object value) {
        return new runtime.SnapshotMutableState(value);
    }

    /** Updater.set(composer, value, setter): applies a ComposeUiNode setter to the new node. */
    public static void z(Object value, Object setter, Composer composer) {
        composer.applyNodeSetter(value, setter);
    }

    /** Updater.init / the compound-key setter: nothing to do on the plain tree. */
    public static void v(Composer composer, Object setter) {
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, Composer composer) {
        runtime.Effects.launchedEffect(new Object[] {key1, key2}, block, composer);
    }

    /** monotonicFrameClock(coroutineContext): the one frame clock of the plain stand-in. */
    public static runtime.FrameClock r(Object coroutineContext) {
        return runtime.FrameClock.INSTANCE;
    }
}

// Stand-in for Compose's animateFloatAsState under the renamed holder app.core.AnimatedValueFactory.
package app.core;

/** Stand-in for Compose's animateFloatAsState under the renamed holder app.core.AnimatedValueFactory. */
public final class AnimatedValueFactory {
    private AnimatedValueFactory() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults): nothing
     * animates, so the remembered state holds the target at once.
     */
    public static app.ui.ComposerStateValue animateFloat(float targetValue, Object animationSpec, String label,
            app.ui.Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        runtime.SnapshotMutableState state;
        if (remembered instanceof runtime.SnapshotMutableState) {
            state = (runtime.SnapshotMutableState) remembered;
        } else {
            state = app.ui.ComposeEffects.mutableStateOf(targetValue);
            composer.updateRememberedValue(state);
        }
        if (!Float.valueOf(targetValue).equals(state.getValue())) {
            state.setValue(targetValue);
        }
        return state;
    }
}

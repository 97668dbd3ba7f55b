package state;

/**
 * Stand-in for Compose's MutableState under the name state.MutableStateValue (what
 * app.ui.ComposeEffects.stateOf gives): runtime.SnapshotMutableState implements it.
 */
public interface MutableStateValue extends app.ui.ComposerStateValue, app.ui.MutableState<Object> {
    @Override
    Object getValue();
}

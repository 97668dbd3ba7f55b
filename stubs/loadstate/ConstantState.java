// Stand-in for Compose's ImmutableBool (the EmojiCompat status when fonts are already loaded) under
// the app name loadstate.ConstantState: a State that never changes.
package loadstate;

public final class ConstantState implements app.ui.ComposerStateValue {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

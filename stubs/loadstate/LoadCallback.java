// Stand-in for the EmojiCompat.InitCallback of Compose's EmojiCompat status under the app name
// loadstate.LoadCallback: when loading succeeds it sets the state (a MutableState) to true.
// state and owner (the first-commit app.messaging2.NotificationParams) are held as Object so
// that this stand-in compiles without them.
package loadstate;

public final class LoadCallback {
    public final Object state;
    public final Object owner;

    public LoadCallback(Object state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public void onInitialized() {
        ((app.ui.MutableState<Object>) state).setValue(Boolean.TRUE);
    }

    /** A failed load leaves the state false: text shows without emoji. */
    public void onFailed(Throwable throwable) {
    }
}

// Stand-in for Haze's HazeState under the name app.draw.LowEndState (ProductComponents.rememberLowEndState).
package app.draw;

/**
 * Stand-in for Haze's HazeState under the name app.draw.LowEndState: whether the glass blur is on
 * (blurEnabled), as state that the card backgrounds read. The plain tree draws no blur.
 */
public class LowEndState {
    public final app.ui.MutableState enabled;

    public LowEndState(boolean enabled) {
        this.enabled = (app.ui.MutableState) app.ui.ComposeEffects.mutableStateOf(enabled);
    }
}

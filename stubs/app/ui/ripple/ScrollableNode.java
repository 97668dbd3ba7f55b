// Stand-in for Compose Material's ripple node (RippleNode: it follows a component's interactions)
// under the renamed name app.ui.ripple.ScrollableNode, which app.session.SessionTask mode 6
// collects interactions into.
package app.ui.ripple;

import androidx.compose.foundation.interaction.PressInteraction;
import app.anim.TransitionState;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollableNode {
    /** Whether the node has its size, so that a press can place its ripple. */
    public boolean isReady;
    public boolean bounded;
    /** Gives the ripple's alpha values (app.ui.widget.ColorHolder). */
    public Object alphaSource;
    /** The hover/focus/drag overlay, made on the first such interaction. */
    public TransitionState stateLayer;
    /** Presses that came before the node was ready. */
    public final List<PressInteraction> pendingInteractions = new ArrayList<>();

    /** Starts or ends a press ripple. */
    public abstract void handlePress(PressInteraction interaction);
}

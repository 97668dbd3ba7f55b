// Stand-in for Compose Material's ripple StateLayer (the hover/focus/drag overlay of a ripple
// node) under the renamed name app.anim.TransitionState, which app.session.SessionTask mode 6
// creates and animates.
package app.anim;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.Interaction;

import java.util.List;

public final class TransitionState {
    public boolean bounded;
    /** Gives the ripple's alpha values (app.ui.widget.ColorHolder). */
    public Object alphaSource;
    /** The overlay's alpha, 0 while no interaction is shown. */
    public Animatable<Float, Object> alpha;
    /** The hover, focus and drag interactions still going on, oldest first. */
    public List<Interaction> interactions;
    /** The interaction the alpha was last animated for. */
    public Interaction current;
}

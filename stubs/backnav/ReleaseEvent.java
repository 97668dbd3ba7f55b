// Stand-in for Compose's PressInteraction.Release under the renamed name backnav.ReleaseEvent.
package backnav;

/** Stand-in for Compose's PressInteraction.Release (the press it ends) under the renamed name backnav.ReleaseEvent. */
public class ReleaseEvent implements s.j_2 {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}

// Stand-in for Compose's PressInteraction.Cancel under the renamed name backnav.CancelEvent.
package backnav;

/** Stand-in for Compose's PressInteraction.Cancel (the press it cancels) under the renamed name backnav.CancelEvent. */
public class CancelEvent implements s.j_2 {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}

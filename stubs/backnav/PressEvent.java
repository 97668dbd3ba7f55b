// Stand-in for Compose's PressInteraction.Press under the renamed name backnav.PressEvent.
package backnav;

/** Stand-in for Compose's PressInteraction.Press (pressPosition a packed Offset) under the renamed name backnav.PressEvent. */
public class PressEvent extends s.m_2 implements s.j_2 {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

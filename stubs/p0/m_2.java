// Stand-in for Material3's AnchoredDraggableState.draggableState under its obfuscated name p0.m_2.
package p0;

/** Stand-in for Material3's draggable state over an AnchoredDraggableState (a) under its obfuscated name p0.m_2. */
public class m_2 {
    public final n_2 a;

    public m_2(n_2 state) {
        this.a = state;
    }
}

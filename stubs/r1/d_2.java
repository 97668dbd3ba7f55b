// Stand-in for Compose's GraphicsLayerImpl (the platform part of a graphics layer) under its obfuscated name r1.d_2.
package r1;

/** Stand-in for Compose's GraphicsLayerImpl under its obfuscated name r1.d_2: it only keeps the layer's render effect. */
public class d_2 {
    private o1.l_2 renderEffect;

    /** getRenderEffect(). */
    public o1.l_2 h() {
        return renderEffect;
    }

    /** setRenderEffect(effect). */
    public void C(o1.l_2 effect) {
        this.renderEffect = effect;
    }
}

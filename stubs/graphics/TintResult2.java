// Stand-in for Compose's Outline.Rounded under the renamed name graphics.TintResult2.
package graphics;

public class TintResult2 extends TintTokens {
    public final geometry.ShapeSource roundRect;

    public TintResult2(geometry.ShapeSource roundRect) {
        this.roundRect = roundRect;
    }
}

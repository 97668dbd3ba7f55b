// Stand-in for Compose's Outline.Rectangle under the renamed name graphics.TintResult3.
package graphics;

public class TintResult3 extends TintTokens {
    public final geometry.Rect rect;

    public TintResult3(geometry.Rect rect) {
        this.rect = rect;
    }
}

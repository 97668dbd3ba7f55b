// Stand-in for Compose's RoundedCornerShape under the renamed name app.ui.shape.CornerShape, the lowest shape name: every rounded shape made is one.
package app.ui.shape;

/** Stand-in for Compose's RoundedCornerShape under the renamed name app.ui.shape.CornerShape, the lowest shape name: every rounded shape made is one. */
public class CornerShape extends shape.RoundedShape implements app.ui.graphics.Shape {
    public CornerShape(float cornerDp, int cornerPercent) {
        super(cornerDp, cornerPercent);
    }
}

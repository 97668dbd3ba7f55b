// Stand-in for Compose's RoundedCornerShape under the renamed name shape.RoundedShape (app.ui.shape.CornerShape is below it).
package shape;

/** Stand-in for Compose's RoundedCornerShape under the renamed name shape.RoundedShape (app.ui.shape.CornerShape is below it). */
public class RoundedShape extends shapes.CornerShape {
    public RoundedShape(float cornerDp, int cornerPercent) {
        super(cornerDp, cornerPercent);
    }
}

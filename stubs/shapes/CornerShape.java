// Stand-in for Compose's RoundedCornerShape under the renamed name shapes.CornerShape (an a0.d_2).
package shapes;

/** Stand-in for Compose's RoundedCornerShape under the renamed name shapes.CornerShape (an a0.d_2). */
public class CornerShape extends a0.d_2 {
    public CornerShape(float cornerDp, int cornerPercent) {
        super(cornerDp, cornerPercent);
    }
}

// Stand-in for Compose's LayoutWeightElement under the renamed name layout.WeightSpec.
package layout;

/** Stand-in for Compose's LayoutWeightElement under the renamed name layout.WeightSpec. */
public class WeightSpec extends u.q0_2 implements modifiers.Modifier {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}

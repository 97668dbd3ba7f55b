// Stand-in for Compose's LayoutWeightElement under the renamed name arrange.WeightSpec.
package arrange;

/** Stand-in for Compose's LayoutWeightElement under the renamed name arrange.WeightSpec. */
public class WeightSpec extends layout.WeightSpec {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}

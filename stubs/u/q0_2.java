// Stand-in for Compose's LayoutWeightElement under its obfuscated name u.q0_2.
package u;

/** Stand-in for Compose's LayoutWeightElement under its obfuscated name u.q0_2. */
public class q0_2 implements app.ui.modifier.Modifier {
    public final float a;
    public final boolean b;

    public q0_2(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }
}

// Stand-in for Compose's FillElement under the renamed name layout.FillModifier.
package layout;

/** Stand-in for Compose's FillElement under the renamed name layout.FillModifier. */
public class FillModifier extends u.b0_2 implements modifiers.Modifier {
    public FillModifier(int direction, float fraction) {
        super(direction, fraction);
    }
}

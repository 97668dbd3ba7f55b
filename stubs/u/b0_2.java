// Stand-in for Compose's FillElement (fillMaxSize/Width/Height) under its obfuscated name u.b0_2.
package u;

/** Stand-in for Compose's FillElement (fillMaxSize/Width/Height) under its obfuscated name u.b0_2. */
public class b0_2 implements app.ui.modifier.Modifier {
    public final int direction;
    public final float fraction;

    public b0_2(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}

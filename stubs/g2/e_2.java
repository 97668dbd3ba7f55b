package g2;

/** Stand-in for a ComposeUiNode setter (SetModifier, SetMeasurePolicy, ...) under the name g2.e_2. */
public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}

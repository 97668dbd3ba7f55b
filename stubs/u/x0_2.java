// Stand-in for Compose's PaddingValuesImpl under its obfuscated name u.x0_2.
package u;

/** Stand-in for Compose's PaddingValuesImpl under its obfuscated name u.x0_2. */
public class x0_2 implements v0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public x0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}

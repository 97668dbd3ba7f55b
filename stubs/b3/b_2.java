// Stand-in for Compose text's ShaderBrushSpan under its obfuscated name b3.b_2.
package b3;

/**
 * Stand-in for Compose text's ShaderBrushSpan under its obfuscated name b3.b_2: d is the brush,
 * f the size state (an n1.e_2; unspecified until the text is laid out, which never happens here).
 */
public class b_2 {
    public final o1.l0_2 d;
    public final r0.u0_2 f;

    public b_2(o1.l0_2 brush) {
        this.d = brush;
        this.f = r0.p_2.s(new n1.e_2(9205357640488583168L));
    }
}

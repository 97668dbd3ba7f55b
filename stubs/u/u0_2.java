// Stand-in for Compose's OffsetNode under its obfuscated name u.u0_2.
package u;

/** Stand-in for Compose foundation-layout's OffsetNode (r x, s y in dp, v rtlAware) under its obfuscated name u.u0_2. */
public class u0_2 {
    public float r;
    public float s;
    public boolean v;

    public u0_2(float x, float y, boolean rtlAware) {
        this.r = x;
        this.s = y;
        this.v = rtlAware;
    }
}

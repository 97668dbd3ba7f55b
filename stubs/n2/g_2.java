// Stand-in for Compose's HorizontalPositionCache (horizontal positions of offsets in a TextLayout) under its obfuscated name n2.g_2.
package n2;

/** Stand-in for Compose's HorizontalPositionCache under its obfuscated name n2.g_2 (no caching: each position is asked of the Layout). */
public class g_2 {
    public final s2.j_2 layout;

    public g_2(s2.j_2 layout) {
        this.layout = layout;
    }

    /**
     * get(offset, upstream, cache, primary): the primary or secondary horizontal position of the
     * offset, as the Layout gives it (upstream and cache change nothing here).
     */
    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        android.text.Layout text = layout.f;
        return primary ? text.getPrimaryHorizontal(offset) : text.getSecondaryHorizontal(offset);
    }
}

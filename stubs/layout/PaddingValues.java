// Stand-in for Compose's PaddingValues(start, top, end, bottom) under the renamed name layout.PaddingValues.
package layout;

/** Stand-in for Compose's PaddingValues(start, top, end, bottom) under the renamed name layout.PaddingValues. */
public class PaddingValues extends u.x0_2 {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }

    /** calculateTopPadding. */
    public float top() {
        return b;
    }

    /** calculateBottomPadding. */
    public float bottom() {
        return d;
    }
}

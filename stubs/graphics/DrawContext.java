// Stand-in for Compose's ContentDrawScope under the renamed name graphics.DrawContext: a size and a
// layout direction, nothing is drawn.
package graphics;

/** Stand-in for Compose's ContentDrawScope under the renamed name graphics.DrawContext. */
public class DrawContext {
    /** Compose's DrawContext (drawContext.size) under the name params. */
    public static class Params {
        /** Packed Size (width float bits high, height float bits low). */
        public long size;

        public long size() {
            return size;
        }
    }

    public final Params params = new Params();
    public d3.m_2 layoutDirection = d3.m_2.Ltr;

    public d3.m_2 getLayoutDirection() {
        return layoutDirection;
    }
}

// Stand-in for Compose's CacheDrawScope under the renamed name modifier.DrawParams: its density,
// its cache parameters (canvas: size and layout direction) and onDrawWithContent (onDraw).
package modifier;

public class DrawParams implements density.Density {
    /** BuildDrawCacheParams. */
    public static class CacheParams {
        public long size;
        public density.LayoutDirection layoutDirection = density.LayoutDirection.Ltr;

        public long size() {
            return size;
        }

        public density.LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }

    public final CacheParams canvas = new CacheParams();
    public float densityValue = 1f;

    public float density() {
        return densityValue;
    }

    @Override
    public float getDensity() {
        return densityValue;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }

    /** onDrawWithContent(block): the block runs when the content is drawn. */
    public result.DrawResult onDraw(q9.l_2 block) {
        return new result.DrawResult(block);
    }
}

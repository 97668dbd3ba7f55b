// Stand-in for Compose's CacheDrawScope under its obfuscated name l1.c_2.
package l1;

/**
 * Stand-in for Compose's CacheDrawScope under its obfuscated name l1.c_2: what drawWithCache's
 * cache block gets (d the cache parameters: size and layout direction). Nothing is drawn, so the
 * draw step it is given is only kept.
 */
public class c_2 implements d3.c_2 {
    /** BuildDrawCacheParams. */
    public interface Params {
        /** size (packed). */
        long e();

        d3.m_2 getLayoutDirection();

        default float getDensity() {
            return 1f;
        }
    }

    /** The result of a cache block: the draw step to run on each draw. */
    public static final class DrawResult {
        public final q9.l_2 block;

        public DrawResult(q9.l_2 block) {
            this.block = block;
        }
    }

    public Params d = new Params() {
        @Override
        public long e() {
            return 0L;
        }

        @Override
        public d3.m_2 getLayoutDirection() {
            return d3.m_2.Ltr;
        }
    };

    @Override
    public float getDensity() {
        return d.getDensity();
    }

    /** onDrawBehind(block). */
    public DrawResult a(q9.l_2 block) {
        return new DrawResult(block);
    }
}

// Stand-in for Compose's TypefaceRequest under its obfuscated name v2.r_2.
package v2;

/** Stand-in for Compose's TypefaceRequest under its obfuscated name v2.r_2: a font family, weight, style, synthesis and the loader's cache key. */
public class r_2 {
    public final q_2 a;
    public final k_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public r_2(q_2 fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}

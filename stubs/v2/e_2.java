// Stand-in for Compose's FontFamilyResolverImpl under its obfuscated name v2.e_2: every font resolves to the platform default typeface (nothing is drawn here).
package v2;

/**
 * Stand-in for Compose's FontFamilyResolverImpl under its obfuscated name v2.e_2: every font
 * resolves to the platform default typeface (nothing is drawn here).
 */
public class e_2 implements d_2 {
    /** resolve(typefaceRequest): the resolved typeface as a result whose value is d. */
    public Resolved a(r_2 request) {
        return new Resolved(b(request.a, request.b, request.c, request.d).a);
    }

    /** A resolved typeface (TypefaceResult.Immutable): d is its value. */
    public static final class Resolved {
        public final Object d;

        public Resolved(Object typeface) {
            this.d = typeface;
        }
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    public s_2 b(q_2 fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis) {
        return new s_2(android.graphics.Typeface.DEFAULT);
    }
}

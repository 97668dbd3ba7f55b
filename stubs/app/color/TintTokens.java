// Stand-in for Compose's Color(argb: Int) under the renamed holder app.color.TintTokens.
package app.color;

/** Compose's Color(Int): an ARGB int packed as an sRGB color long (ARGB in the high 32 bits). */
public final class TintTokens {
    private TintTokens() {
    }

    public static long resolve(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}

// Stand-in for Haze's Android graphics and draw helpers under the obfuscated name a9.e_2.
package a9;

import android.graphics.BlendMode;

/** Stand-in for Haze's Android graphics helpers under the obfuscated name a9.e_2. */
public final class e_2 {
    private e_2() {
    }

    /** drawContentSafely(scope): the content under the effect is drawn (here: drawContent, which draws nothing). */
    public static void c(g2.k0_2 scope) {
        scope.a();
    }

    /**
     * toAndroidBlendMode(blendMode): Compose's BlendMode values (Clear 0 ... Luminosity 28) are in
     * the same order as android.graphics.BlendMode; an unknown value is SrcOver.
     */
    public static BlendMode g(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
    }
}

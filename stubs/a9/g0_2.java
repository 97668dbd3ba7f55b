// Stand-in for Haze's RenderEffectParams (the render-effect cache key) under its obfuscated name a9.g0_2.
package a9;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Haze's RenderEffectParams under its obfuscated name a9.g0_2: a value (equal by
 * every field) that keys the render-effect cache. Fields: a blurRadius, b noiseFactor, c scale,
 * d contentSize, e contentOffset, f tints, g tintAlphaModulate, h mask (a Brush), i blurTileMode.
 */
public class g0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final long d;
    public final long e;
    public final List f;
    public final float g;
    public final o1.p_2 h;
    public final int i;

    public g0_2(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List tints,
            float tintAlphaModulate, o1.p_2 mask, int blurTileMode) {
        this.a = blurRadius;
        this.b = noiseFactor;
        this.c = scale;
        this.d = contentSize;
        this.e = contentOffset;
        this.f = tints;
        this.g = tintAlphaModulate;
        this.h = mask;
        this.i = blurTileMode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g0_2)) {
            return false;
        }
        g0_2 o = (g0_2) other;
        return Float.compare(a, o.a) == 0 && Float.compare(b, o.b) == 0 && Float.compare(c, o.c) == 0 && d == o.d
                && e == o.e && Objects.equals(f, o.f) && Float.compare(g, o.g) == 0 && Objects.equals(h, o.h) && i == o.i;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}

/*
 * Immutable tint settings: a packed color, an integer blend mode and an optional brush, with value
 * equality over all three. A tint is active when its color is specified or a brush is present.
 * DEFAULT has the unspecified color, blend mode 3 and no brush, so it is inactive.
 */
package app.draw;

import app.calling.Utils;

import colors.ColorUtilsKt;
import colors.TintTokens;

import compare.Equality;

import text.JsonBuilder;

public final class HazeTint {
    public static final int defaultBlendMode;
    /**
     * Passes 3 literally: static initializers run in textual order, so defaultBlendMode is still 0
     * when this line executes.
     */
    public static final HazeTint DEFAULT = new HazeTint(ColorUtilsKt.unspecified, 3, null);

    public final long color;

    public final int blendMode;

    public final o1.p_2 brush;

    static {
        defaultBlendMode = 3;
    }

    public HazeTint(long color) {
        this(color, defaultBlendMode, null);
    }

    public HazeTint(long color, int blendMode, o1.p_2 brush) {
        this.color = color;
        this.blendMode = blendMode;
        this.brush = brush;
    }

    /**
     * E.g. color 16L with a non-null brush is still active.
     */
    public final boolean isActive() {
        // 16L is the unspecified color
        return this.color != 16L || this.brush != null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HazeTint)) {
            return false;
        }
        HazeTint hazeTint = (HazeTint) obj;
        return ColorUtilsKt.colorsEqual(this.color, hazeTint.color) && this.blendMode == hazeTint.blendMode && Equality.areEqual(this.brush, hazeTint.brush);
    }

    public final int hashCode() {
        int stability = ColorUtilsKt.stability;
        int result = Long.hashCode(this.color) * 31;
        o1.p_2 brush = this.brush;
        // A null brush adds 0 to the combined hash of color and blend mode.
        return Utils.hashCombine(this.blendMode, result, 31) + (brush == null ? 0 : brush.hashCode());
    }

    public final String toString() {
        return JsonBuilder.startBuilder("HazeTint(color=", ColorUtilsKt.colorToString(this.color), ", blendMode=", TintTokens.blendModeToString(this.blendMode), ", brush=").append(this.brush).append(")").toString();
    }
}

/*
 * SpConverter that scales linearly: toPx multiplies by fontScale and toSp divides by it, so the
 * two are inverses for any nonzero scale. Equality and hashCode depend only on fontScale, compared
 * with Float.compare.
 */
package density;

import fontscale.SpConverter;

public final class LinearFontScaleConverter implements SpConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float toSp(float valueInPx) {
        // Float division, so a fontScale of 0 yields infinity or NaN instead of throwing; for
        // example, 22.5 at scale 1.5 gives 15.
        return valueInPx / this.fontScale;
    }

    @Override
    public float toPx(float valueInSp) {
        return valueInSp * this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        } else {
            LinearFontScaleConverter that = (LinearFontScaleConverter)other;
            return Float.compare(this.fontScale, that.fontScale) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}

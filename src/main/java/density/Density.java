/*
 * Default conversions between sp, dp and px for any implementer that supplies density and
 * fontScale. dp and px differ by the density factor. sp and dp differ by fontScale: linearly below
 * 1.03, and from 1.03 up through a looked-up SpConverter when one exists. Sp values are packed
 * longs tagged with a unit type, and sizes pack two floats into one long.
 */
package density;

import units.Identifiers;

import fontscale.ConverterLookup;
import fontscale.SpConverter;

import database.DatabasePragmas;

public interface Density extends d3.c_2 {
    public float getDensity();

    public float getFontScale();

    default float spToPx(long sp) {
        // Rejects any packed value whose unit type is not the Sp tag.
        if (!UnitTypes.isSame(TextUnits.type(sp), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }

        // Example: 10 sp at fontScale 1 and density 2 gives 10 dp and then 20 px.
        return this.dpToPx(this.spToDp(sp));
    }

    default float spToDp(long sp) {
        float value;
        if (!UnitTypes.isSame(TextUnits.type(sp), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }

        // Font scales from 1.03 on may use a non-linear converter.
        if (this.getFontScale() >= 1.03F) {
            SpConverter converter = ConverterLookup.lookup(this.getFontScale());
            value = TextUnits.value(sp);
            if (converter != null) {
                return converter.toPx(value);
            }

            // When no converter is found, the 1.03-and-up path falls back to linear scaling.
            return value * this.getFontScale();
        } else {
            value = TextUnits.value(sp);
            return value * this.getFontScale();
        }
    }

    default int roundToPx(float dp) {
        float px = this.dpToPx(dp);
        // An infinite result maps to Integer.MAX_VALUE instead of being rounded; for example, dp
        // 1.5 at density 3 gives 4.5 px, which rounds to 5.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : (int)Math.round(px);
    }


    default float dpToPx(float dp) {
        return dp * this.getDensity();
    }

    default float pxToDp(float px) {
        return px / this.getDensity();
    }

    default long dpToSp(float dp) {
        if (this.getFontScale() >= 1.03F) {
            SpConverter converter = ConverterLookup.lookup(this.getFontScale());
            // This mirrors spToDp. Example: dp 20 at a linear fontScale of 2 gives 10 sp.
            return Identifiers.packUnit(converter != null ? converter.toSp(dp) : dp / this.getFontScale(), 4294967296L);
        }
        return Identifiers.packUnit(dp / this.getFontScale(), 4294967296L);
    }

    default long pxToSp(float px) {
        return this.dpToSp(this.pxToDp(px));
    }

    default float intPxToDp(int px) {
        return (float)px / this.getDensity();
    }

    // The unspecified size value passes through unchanged.
    default long pxSizeToDp(long pxSize) {
        // The high 32 bits hold the width float and the low 32 bits hold the height; each is
        // converted and then repacked.
        return pxSize == 9205357640488583168L ? 9205357640488583168L : DatabasePragmas.packSize(this.pxToDp(Float.intBitsToFloat((int)(pxSize >> 32))), this.pxToDp(Float.intBitsToFloat((int)(pxSize & 4294967295L))));
    }

    default long dpSizeToPx(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float width = this.dpToPx(PackedSize.width(dpSize));
            float height = this.dpToPx(PackedSize.height(dpSize));
            // The low half is masked so that the sign-extended height bits cannot overwrite the
            // width in the high half.
            return (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 0xffffffffL;
        } else {
            return 9205357640488583168L;
        }
    }
}

/*
 * Density that carries its own SpConverter and uses it for every sp-dp step, ignoring the 1.03
 * fontScale threshold of the interface defaults. fontScale is still stored, compared and hashed.
 * The px steps come from the defaults via density, and those defaults call the overridden methods,
 * so spToPx and pxToSp also pass through the converter.
 */
package density;

import units.Identifiers;

import fontscale.SpConverter;

import common.Logger2;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final SpConverter converter;

    public DensityWithConverter(float density, float fontScale, SpConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        // converter must be non-null, because equals, hashCode, spToDp and dpToSp all call it.
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public long dpToSp(float dp) {
        // Uses the converter at any fontScale; for example, a LinearFontScaleConverter(2) turns 20
        // dp into 10 sp.
        return Identifiers.packUnit(this.converter.toSp(dp), 4294967296L);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DensityWithConverter) {
                DensityWithConverter that = (DensityWithConverter)other;
                // Converters are compared with their own equals, so two LinearFontScaleConverters
                // with the same factor match.
                if (Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0 && this.converter.equals(that.converter)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.density);
        result = result * 31 + Float.hashCode(this.fontScale);
        return result * 31 + this.converter.hashCode();
    }

    @Override
    public String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }

    @Override
    public float spToDp(long sp) {
        if (UnitTypes.isSame(TextUnits.type(sp), 4294967296L)) {
            // The converter's result is returned directly as dp, with no further fontScale factor.
            return this.converter.toPx(TextUnits.value(sp));
        } else {
            // Unlike the default spToDp, a non-Sp value is reported and then yields 0.
            Logger2.reportError("Only Sp can convert to Px");
            return 0.0F;
        }
    }
}

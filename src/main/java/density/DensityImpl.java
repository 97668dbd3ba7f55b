/*
 * Value implementation of Density with fixed density and fontScale, so every conversion comes from
 * the interface defaults. equals uses Float.compare on both fields, which treats NaN as equal to
 * itself and 0.0 as different from -0.0. hashCode combines the same two fields, so it stays
 * consistent with equals.
 */
package density;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DensityImpl)) {
            return false;
        } else {
            DensityImpl that = (DensityImpl)other;
            if (Float.compare(this.density, that.density) != 0) {
                return false;
            } else {
                return Float.compare(this.fontScale, that.fontScale) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.density);
        return result * 31 + Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}

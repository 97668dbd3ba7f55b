/*
 * Holds a single ripple color, always the Unspecified color because the only constructor sets
 * nothing else, and compares instances by that color.
 */
package app.ui.widget;

import graphics.ColorUtilsKt;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = ColorUtilsKt.Unspecified;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        // Equality goes through colorEquals rather than comparing the raw longs directly.
        return ColorUtilsKt.colorEquals(this.color, rippleConfiguration.color);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtilsKt.HashSeed;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is printed as null because no alpha is held.
        return "RippleConfiguration(color=" + ((Object) ColorUtilsKt.colorToString(this.color)) + ", rippleAlpha=null)";
    }
}

// Stand-in for Compose's FontScaleConverterFactory under the renamed name fontscale.ConverterLookup.
package fontscale;

/**
 * Stand-in for Compose's FontScaleConverterFactory: no non-linear tables here, so lookup gives
 * null and callers fall back to linear scaling.
 */
public final class ConverterLookup {
    /** The font scales that have tables (read, not used further). */
    public static float[] scales = new float[0];

    private ConverterLookup() {
    }

    public static SpConverter lookup(float fontScale) {
        return null;
    }
}

// Stand-in for Compose's FontFamily.Resolver under the renamed name font.DrawHelper.
package font;

/** Stand-in for Compose's FontFamily.Resolver under the renamed name font.DrawHelper. */
public interface DrawHelper {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): the platform default typeface here. */
    default FontMatch resolve(FontFamily fontFamily, FontWeight fontWeight, int synthesis, int style) {
        return new FontMatch(android.graphics.Typeface.DEFAULT);
    }
}

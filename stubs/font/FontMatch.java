// Stand-in for Compose's TypefaceResult (an immutable resolved typeface) under the renamed name font.FontMatch.
package font;

/** Stand-in for Compose's TypefaceResult (an immutable resolved typeface) under the renamed name font.FontMatch. */
public class FontMatch {
    public final Object value;

    public FontMatch(Object value) {
        this.value = value;
    }
}

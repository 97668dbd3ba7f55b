// Stand-in for Compose's FontStyle (a boxed int: 0 normal, 1 italic) under the renamed name font.FontStyle.
package font;

/** Stand-in for Compose's FontStyle (a boxed int: 0 normal, 1 italic) under the renamed name font.FontStyle. */
public class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }
}

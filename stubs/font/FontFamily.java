// Stand-in for Compose's FontFamily under the renamed name font.FontFamily.
package font;

/** Stand-in for Compose's FontFamily under the renamed name font.FontFamily. */
public class FontFamily {
}

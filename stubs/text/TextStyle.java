// Stand-in for Compose's TextStyle under the renamed name text.TextStyle (one type with r2.m0_2; app.ui.text.ContentColor extends it).
package text;

/**
 * Compose's TextStyle under the name text.TextStyle, as RecipientFieldContent holds the
 * typography's styles: an r2.m0_2, and app.ui.text.ContentColor (the typography's field type)
 * extends it, so a style read from the typography passes this name.
 */
public class TextStyle extends r2.m0_2 {
    public TextStyle() {
        super();
    }

    public TextStyle(long color, long fontSize, Object fontWeight) {
        super(color, fontSize, fontWeight);
    }
}

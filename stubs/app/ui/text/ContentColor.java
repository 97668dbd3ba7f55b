// Stand-in for Compose's TextStyle under the renamed name app.ui.text.ContentColor, the lowest of its names (an r2.m0_2).
package app.ui.text;

/** Stand-in for Compose's TextStyle under the renamed name app.ui.text.ContentColor, the lowest of its names (an r2.m0_2). */
public class ContentColor extends text.TextStyle {
    public ContentColor(long color, long fontSize, Object fontWeight) {
        super(color, fontSize, fontWeight);
    }
}

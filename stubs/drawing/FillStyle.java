// Stand-in for Compose's Fill under the renamed name drawing.FillStyle.
package drawing;

public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}

// Stand-in for Compose foundation's text-field style node under the name app.task.TextLayoutNode.
package app.task;

/**
 * The node TextLayoutElement makes: it keeps the resolved text style and font resolver and the
 * min-size state (not measured in the plain tree).
 */
public class TextLayoutNode extends h1.o_2 {
    public r2.m0_2 style;
    public v2.d_2 fontFamilyResolver;
    public ViewState minSizeState;

    public TextLayoutNode(r2.m0_2 style) {
        this.style = style;
        this.minSizeState = new ViewState();
    }

    public void applyStyle(r2.m0_2 style, v2.d_2 fontFamilyResolver) {
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}

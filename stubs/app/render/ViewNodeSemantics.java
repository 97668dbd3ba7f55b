// Stand-in for Compose foundation's magnifier semantics key (MagnifierPositionInRoot) under the
// name app.render.ViewNodeSemantics, read by ViewNodeElement.
package app.render;

public final class ViewNodeSemantics {
    public static final o2.w_2 key = new o2.w_2("MagnifierPositionInRoot");

    private ViewNodeSemantics() {
    }
}

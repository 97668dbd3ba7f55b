// Stand-in for Compose's DrawScope.withTransform ending (canvas.restore and setSize back to the
// saved size) under the name app.model.DrawHelpers.restore, as ConditionalDrawOperation's clipped
// draw ends. Nothing is drawn on the plain renderer's canvas, so only the size is set back.
package app.model;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void restore(a6.d_2 context, long previousSize) {
        if (context instanceof handler.HandlerQueue) {
            ((handler.HandlerQueue) context).seek(previousSize);
        }
    }
}

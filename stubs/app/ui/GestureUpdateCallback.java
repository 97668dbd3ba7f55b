// Stand-in for a Compose foundation gesture's update callback (a merged lambda, by kind) under the
// name app.ui.GestureUpdateCallback: it holds the node, session and input of the gesture.
package app.ui;

public final class GestureUpdateCallback {
    public final app.gesture.GestureNode node;
    public final app.gesture.GestureSession session;
    public final app.gesture.GestureInput input;
    public final int kind;

    public GestureUpdateCallback(app.gesture.GestureNode node, app.gesture.GestureSession session, app.gesture.GestureInput input,
            int kind) {
        this.node = node;
        this.session = session;
        this.input = input;
        this.kind = kind;
    }
}

// Stand-in for a Compose foundation gesture's start callback (a merged lambda) under the name
// app.text.GestureStartCallback: it holds the node, session, job and scope the gesture started with.
package app.text;

public final class GestureStartCallback {
    public final app.gesture.GestureNode node;
    public final app.gesture.GestureSession session;
    public final kotlinx.coroutines.Job job;
    public final app.gesture.GestureScope scope;

    public GestureStartCallback(app.gesture.GestureNode node, app.gesture.GestureSession session, kotlinx.coroutines.Job job,
            app.gesture.GestureScope scope) {
        this.node = node;
        this.session = session;
        this.job = job;
        this.scope = scope;
    }
}

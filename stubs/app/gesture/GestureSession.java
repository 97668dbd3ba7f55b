// Stand-in for a Compose foundation gesture session under the name app.gesture.GestureSession: it
// holds the gesture's target and runs it with a start and an update callback. No pointer events
// reach the plain tree, so run returns at once without calling either.
package app.gesture;

public class GestureSession {
    /** What the gesture acts on (GestureNode.resolveTarget). */
    public Object target;

    public void run(app.text.GestureStartCallback onStart, app.ui.GestureUpdateCallback onUpdate) {
    }
}

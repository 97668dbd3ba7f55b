// Stand-in for BackEventCompat under the renamed name events.BackGestureEvent.
package events;

/** Stand-in for the back gesture event (BackEventCompat): touch position, progress and swipe edge. */
public final class BackGestureEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackGestureEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}

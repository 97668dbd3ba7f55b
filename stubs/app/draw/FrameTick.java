// Stand-in for Haze's frame callback (the withFrameNanos block a HazeState waits on) under the renamed name app.draw.FrameTick.
package app.draw;

/**
 * The onFrame block that SuspendBody kind 0 hands to the frame clock for a HazeState
 * (app.draw.AudioRoute). Nothing is drawn here, so a frame changes nothing: it returns Unit.
 */
public final class FrameTick implements q9.l_2 {
    public final AudioRoute route;

    public FrameTick(AudioRoute route) {
        this.route = route;
    }

    /** invoke(frameTimeNanos). */
    @Override
    public Object h(Object frameTimeNanos) {
        return c9.a0_2.a;
    }
}

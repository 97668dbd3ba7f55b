// Stand-in for the Compose UI holder that ResponseParser's last kind moves to a new offset each frame
// (update(offset), then renderer.flush()), under the name app.tasks2.FrameUpdater. Nothing is drawn
// here: the offset is only kept.
package app.tasks2;

public class FrameUpdater {
    /** What draws the holder; flush() pushes the last update out. */
    public interface Renderer {
        void flush();
    }

    /** How many updates all holders have had. */
    public static int frameCount;

    public final Renderer renderer;
    /** The last offset (a packed IntOffset). */
    public long offset;

    public FrameUpdater(Renderer renderer) {
        this.renderer = renderer;
    }

    public void update(long offset) {
        this.offset = offset;
        frameCount++;
    }
}

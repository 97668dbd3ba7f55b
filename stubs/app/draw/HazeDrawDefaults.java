// Stand-in for Haze's defaults holder under the renamed name app.draw.HazeDrawDefaults.
package app.draw;

/** Stand-in for Haze's defaults holder under the renamed name app.draw.HazeDrawDefaults: marker is the unset value the draw compares against. */
public final class HazeDrawDefaults {
    public static final Object marker = new Object();

    private HazeDrawDefaults() {
    }
}

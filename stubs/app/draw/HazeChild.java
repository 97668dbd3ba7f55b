// Stand-in for Haze's HazeArea (one area an effect draws) under the renamed name app.draw.HazeChild.
package app.draw;

/**
 * Stand-in for Haze's HazeArea under the renamed name app.draw.HazeChild: where the area sits on
 * screen (a packed Offset; the NaN-packed value while unknown), the graphics layer its content was
 * recorded into (null while none), and whether it is a child area (which an effect must not draw).
 */
public class HazeChild {
    public boolean isHazeChild;
    public long positionOnScreen = 0x7fc000007fc00000L;
    public r1.b_2 layer;

    public long getPositionOnScreen() {
        return positionOnScreen;
    }

    public r1.b_2 getLayer() {
        return layer;
    }
}

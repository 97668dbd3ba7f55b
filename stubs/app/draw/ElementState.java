// Stand-in for Haze's HazeEffectNode under the renamed name app.draw.ElementState (the same node as a9.n_2, which it extends).
package app.draw;

/**
 * Stand-in for Haze's HazeEffectNode under the renamed name app.draw.ElementState: the same node
 * as a9.n_2, which it extends, so one object passes HazeEffects and the draw lambdas. current is
 * the visual effect being drawn (null while there is none).
 */
public class ElementState extends a9.n_2 {
    public Object current;
    /** The background colour drawn under the areas (16, unspecified, falls back to style, then fallbackStyle). */
    public long backgroundColor = 16L;
    public Style style = new Style();
    public Style fallbackStyle = new Style();
    /** Where the node sits on screen (a packed Offset). */
    public long positionOnScreen;
    /** The areas (app.draw.HazeChild) the node draws. */
    public java.util.List<HazeChild> areas = new java.util.ArrayList<>();

    /** Stand-in for Haze's HazeStyle: only its background colour (16 while unspecified). */
    public static class Style {
        public long color = 16L;
    }
}

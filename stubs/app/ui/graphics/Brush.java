// Stand-in for Compose's LinearGradient brush (colors, stops, start, end) under the renamed name app.ui.graphics.Brush.
package app.ui.graphics;

import java.util.List;

/** Stand-in for Compose's LinearGradient brush (colors, stops, start, end) under the renamed name app.ui.graphics.Brush. */
public class Brush extends o1.l0_2 {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public Brush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public android.graphics.Shader b(long size) {
        return null;
    }
}

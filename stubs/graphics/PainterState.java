// Stand-in for a graphics-layer scope's scale and mode under the renamed name graphics.PainterState.
package graphics;

public class PainterState {
    public float scale = 1f;
    public long mode;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMode(long mode) {
        this.mode = mode;
    }
}

// Stand-in for a Haze lambda class of several kinds (a draw step over a captured node) under the renamed name app.draw.ChildDrawTask.
package app.draw;

/**
 * Stand-in for a Haze lambda class of several kinds under the renamed name app.draw.ChildDrawTask.
 * Kind 0 draws a LayerNode's content into the draw scope it gets; nothing is drawn here, so it
 * only ends. No other kind is made by the code.
 */
public final class ChildDrawTask implements q9.l_2 {
    public final int kind;
    public final Object captured;

    public ChildDrawTask(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object h(Object drawScope) {
        return c9.a0_2.a;
    }
}

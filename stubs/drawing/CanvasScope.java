// Stand-in for Compose's CanvasDrawScope under the renamed name drawing.CanvasScope: its draw
// context (drawContext) and the parameters it draws with (params). Nothing is drawn.
package drawing;

public class CanvasScope implements DrawScope {
    public final DrawContextHolder params = new DrawContextHolder();
    public final ComponentProvider drawContext = new ComponentProvider(params);

    @Override
    public ComponentProvider drawContext() {
        return drawContext;
    }

    @Override
    public long size() {
        return params.size;
    }
}

// Stand-in for Compose's DrawContext (as CanvasDrawScope's drawContext) under the name
// drawing.ComponentProvider: canvas and size read the scope's parameters; transform is a
// DrawTransform that draws nothing.
package drawing;

public class ComponentProvider {
    public final DrawContextHolder params;
    public final Object transform = new anim.TransformTarget();

    public ComponentProvider(DrawContextHolder params) {
        this.params = params;
    }

    public graphics.Canvas2 canvas() {
        return params.canvas;
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}

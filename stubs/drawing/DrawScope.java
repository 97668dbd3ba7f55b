// Stand-in for Compose's DrawScope under the renamed name drawing.DrawScope. Nothing is drawn in the
// plain renderer, so the draw calls do nothing.
package drawing;

public interface DrawScope {
    /** getDrawContext(): a context over a canvas that draws nothing (CanvasScope keeps its own). */
    default ComponentProvider drawContext() {
        DrawContextHolder params = new DrawContextHolder();
        params.size = size();
        return new ComponentProvider(params);
    }

    /** getSize() (packed Size). */
    default long size() {
        return 0L;
    }

    /** getCenter() (packed Offset, half the size). */
    default long center() {
        long size = size();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** drawRect$default(scope, color, size, alpha, style, mask): nothing drawn. */
    static void drawRectDefault(DrawScope scope, long color, long size, float alpha, int style, int mask) {
    }

    /** drawPath$default(scope, path, brush, alpha, style, mask): nothing drawn. */
    static void drawPathDefault(DrawScope scope, graphics.ContentSource path, graphics.PaintSource brush, float alpha,
            DrawStyle style, int mask) {
    }

    /** drawRect$default(scope, color, topLeft, size, alpha, style, colorFilter, blendMode, mask): nothing drawn. */
    static void s0(DrawScope scope, long color, long topLeft, float alpha, int blendMode, int mask) {
    }
}

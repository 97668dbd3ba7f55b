// Stand-in for Compose's DrawScope under the renamed name drawing.DrawScope. Nothing is drawn in the
// plain renderer, so the draw calls do nothing.
package drawing;

public interface DrawScope {
    /** drawRect$default(scope, color, topLeft, size, alpha, style, colorFilter, blendMode, mask): nothing drawn. */
    static void s0(DrawScope scope, long color, long topLeft, float alpha, int blendMode, int mask) {
    }
}
